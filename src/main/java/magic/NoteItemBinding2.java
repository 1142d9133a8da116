/*
 * Binds a note entry and a checked flag to a list row's views, using a bit mask of dirty flags to
 * decide which views to refresh. Each setter stores its value, marks its bit and requests a
 * rebind. executeBindings later snapshots and clears the mask under the object lock, works out
 * texts, image paths and visibilities, and writes only the view groups whose bits were set. Bit 1
 * marks the note, bit 2 the checked flag and bit 4 a full invalidation, so mask 5 selects the note
 * work and mask 6 selects the checked work.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.NoteInfoBean;

import java.util.List;

public class NoteItemBinding2 extends NoteItemBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout2;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView contentView;
    @NonNull
    private final TextView dateView;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 4, so the
     * first executeBindings refreshes everything.
     */
    private long dirtyFlags = -1L;

    public NoteItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of view slots mapBindings fills; the private constructor reads slots 0
        // to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    static {
        // Registers the view with this id at slot 11, where the constructor reads the
        // LinearLayout.
        sViewsWithIds.put(R.id.c3, 11);
    }

    @Override
    public void setNoteInfo(@Nullable NoteInfoBean noteInfo) {
        this.mNoteInfo = noteInfo;
        synchronized(this) {
            // Bit 1 marks the note; setting it under the lock lets a concurrent executeBindings
            // either include it in its snapshot or leave it for the next pass.
            this.dirtyFlags |= 1L;
        }
        // 36 must match the id that setVariable handles for the note.
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable Boolean checked) {
        this.mChecked = checked;
        synchronized(this) {
            // Bit 2 marks the checked flag; 49 must match its id in setVariable.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 4 falls inside both masks 5 and 6 and on its
            // own forces every view group to refresh.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and clears the mask together, so changes made during binding set new bits for
            // a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NoteInfoBean noteInfo = this.mNoteInfo;
        Boolean checked = this.mChecked;

        long noteInfoFlag = dirtyFlags & 5L;
        String dateViewDateString;
        String titleViewTitleString;
        int tagVisibility;
        String dayText;
        String monthWeekText;
        boolean hasThirdImage;
        boolean hasSecondImage;
        boolean hasFirstImage;
        int firstImageVisibility;
        String contentViewContentText;
        List<String> noteInfoImgFile;
        int thirdImageVisibility;
        int secondImageVisibility;

        if (noteInfoFlag != 0L) {
            int dayConversion;
            int monthConversion;
            String weekConversion;
            boolean showTag;
            // A null note gives null texts, zero numbers, no tag and no images instead of failing.
            if (noteInfo != null) {
                dateViewDateString = noteInfo.getDataStrConversion();
                titleViewTitleString = noteInfo.getTitle();
                monthConversion = noteInfo.getMonthConversion();
                contentViewContentText = noteInfo.getContent();
                weekConversion = noteInfo.getWeekConversion();
                showTag = noteInfo.getShowTag();
                noteInfoImgFile = noteInfo.getImgFile();
                dayConversion = noteInfo.getDayConversion();
            } else {
                dayConversion = 0;
                dateViewDateString = null;
                titleViewTitleString = null;
                monthConversion = 0;
                weekConversion = null;
                showTag = false;
                contentViewContentText = null;
                noteInfoImgFile = null;
            }
            if (noteInfoFlag != 0L) {
                dirtyFlags |= showTag ? 64L : 32L;
            }

            // Example: month 3 and week text "W" give "3月/周W"; with no note the week part is null
            // and the result is "0月/周null".
            String monthText = monthConversion + "月/周";
            // The tag and the image slots use INVISIBLE, which keeps their layout space, while the
            // checked marker uses GONE.
            tagVisibility = showTag ? View.VISIBLE : View.INVISIBLE;
            dayText = "" + dayConversion;
            // A null list counts as 0; a list of 2 makes the first and second image slots visible
            // and the third invisible.
            int imageCount = noteInfoImgFile != null ? noteInfoImgFile.size() : 0;
            monthWeekText = monthText + weekConversion;
            hasThirdImage = imageCount > 2;
            hasSecondImage = imageCount > 1;
            hasFirstImage = imageCount > 0;

            if ((dirtyFlags & 5L) != 0L) {
                // These bits record which branch each image flag took; bits 256, 16384 and 262144
                // later gate reading the third, second and first path, so getFromList is only
                // called for an index the count showed to exist.
                dirtyFlags |= hasThirdImage ? (256L | 1024L) : (128L | 512L);
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= hasSecondImage ? (4096L | 16384L) : (2048L | 8192L);
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= hasFirstImage ? (16L | 262144L) : (8L | 131072L);
            }

            firstImageVisibility = hasFirstImage ? View.VISIBLE : View.INVISIBLE;
            thirdImageVisibility = hasThirdImage ? View.VISIBLE : View.INVISIBLE;
            secondImageVisibility = hasSecondImage ? View.VISIBLE : View.INVISIBLE;
        } else {
            // With neither mask bit set, these defaults are never applied, because every view
            // write below is gated by the same masks.
            dayText = null;
            monthWeekText = null;
            hasThirdImage = false;
            noteInfoImgFile = null;
            thirdImageVisibility = 0;
            dateViewDateString = null;
            titleViewTitleString = null;
            tagVisibility = 0;
            hasSecondImage = false;
            hasFirstImage = false;
            firstImageVisibility = 0;
            contentViewContentText = null;
            secondImageVisibility = 0;
        }

        long checkedFlag = dirtyFlags & 6L;
        int checkedVisibility;
        if (checkedFlag != 0L) {
            // safeUnbox treats a null Boolean as false, so an unset checked flag hides the marker.
            boolean isChecked = ViewDataBinding.safeUnbox(checked);
            if (checkedFlag != 0L) {
                dirtyFlags |= isChecked ? 65536L : 32768L;
            }
            checkedVisibility = isChecked ? View.VISIBLE : View.GONE;
        } else {
            checkedVisibility = 0;
        }

        // Example: with 2 images, bit 16384 is set and index 1 is read, while bit 256 is not, so
        // the third path stays null.
        String secondImage = (dirtyFlags & 16384L) != 0L && noteInfoImgFile != null
                ? ViewDataBinding.getFromList(noteInfoImgFile, 1) : null;
        String thirdImage;
        if ((dirtyFlags & 256L) != 0L && noteInfoImgFile != null) {
            thirdImage = ViewDataBinding.getFromList(noteInfoImgFile, 2);
        } else {
            thirdImage = null;
        }
        String firstImage;
        if ((dirtyFlags & 262144L) != 0L && noteInfoImgFile != null) {
            firstImage = ViewDataBinding.getFromList(noteInfoImgFile, 0);
        } else {
            firstImage = null;
        }

        long bindFlag = dirtyFlags & 5L;
        String secondImageOrEmpty;
        if (bindFlag != 0L) {
            // Slots without an image get an empty string rather than null before reaching
            // setPreviewImage.
            if (!hasThirdImage) {
                thirdImage = "";
            }
            secondImageOrEmpty = hasSecondImage ? secondImage : "";
            if (!hasFirstImage) {
                firstImage = "";
            }
        } else {
            thirdImage = null;
            firstImage = null;
            secondImageOrEmpty = null;
        }

        if ((dirtyFlags & 6L) != 0L) {
            // The separator and iconFirst both follow the checked flag: VISIBLE when it is true,
            // GONE otherwise.
            this.separator.setVisibility(checkedVisibility);
            this.iconFirst.setVisibility(checkedVisibility);
        }

        if (bindFlag != 0L) {
            // iconSecond shows the list's first path, iconFourth its second and iconThird its
            // third.
            this.iconSecond.setVisibility(firstImageVisibility);
            ImageBindingAdapters.setPreviewImage(this.iconSecond, firstImage);
            this.iconThird.setVisibility(thirdImageVisibility);
            ImageBindingAdapters.setPreviewImage(this.iconThird, thirdImage);
            this.iconFourth.setVisibility(secondImageVisibility);
            ImageBindingAdapters.setPreviewImage(this.iconFourth, secondImageOrEmpty);
            TextViewBindingAdapter.setText(this.titleView, titleViewTitleString);
            TextViewBindingAdapter.setText(this.contentView, contentViewContentText);
            TextViewBindingAdapter.setText(this.dateView, dateViewDateString);
            // titleText and contentText carry the day number and the month/week text and share the
            // tag visibility.
            TextViewBindingAdapter.setText(this.titleText, dayText);
            this.titleText.setVisibility(tagVisibility);
            TextViewBindingAdapter.setText(this.contentText, monthWeekText);
            this.contentText.setVisibility(tagVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable was not set; a value of the
        // wrong type fails the cast.
        if (36 == variableId) {
            setNoteInfo((NoteInfoBean) variable);
        } else if (49 == variableId) {
            setChecked((Boolean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    private NoteItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameters; the 0 is the count of
        // observed fields.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[11]
                , (View) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );

        // Clears the tag of each mapped view once the view is held in a field.
        this.separator.setTag(null);
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.iconThird.setTag(null);
        this.iconFourth.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.contentView = (TextView) bindings[4];
        this.contentView.setTag(null);
        this.dateView = (TextView) bindings[8];
        this.dateView.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);

        // Ties the root view to this binding; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }
}
