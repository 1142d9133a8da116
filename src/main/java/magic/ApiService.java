package magic;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Streaming downloads. The Range header ("bytes=N-") resumes a file from byte N.
 */
public interface ApiService {

    @Streaming
    @GET
    Call<ResponseBody> download(@Header("RANGE") String range, @Url String url);

    @Streaming
    @GET
    Call<ResponseBody> downloadRange(@Header("RANGE") String range, @Url String url);
}
