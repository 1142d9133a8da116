package magic;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * The request calls of the app's backend. Answers come back as the raw JSON text; the caller
 * parses it into the type it asks for.
 */
public interface DataService {

    @GET
    Call<String> get(@Url String url);

    /**
     * body is the JSON text of the request bean.
     */
    @POST
    Call<String> post(@Url String url, @Body RequestBody body);

    /**
     * Multipart feedback form. A null part is left out of the form.
     */
    @Multipart
    @POST
    Call<String> uploadFeedback(@Url String url,
                                @Part("type") RequestBody type,
                                @Part("content") RequestBody content,
                                @Part("email") RequestBody email,
                                @Part("contact") RequestBody contact,
                                @Part List<MultipartBody.Part> files,
                                @Part("remark") RequestBody remark);
}
