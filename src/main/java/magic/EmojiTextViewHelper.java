/*
 * Adds or removes emoji processing on one TextView by editing two things: its InputFilter array,
 * where it places an EmojiInputFilter, and its TransformationMethod, which it wraps in an
 * EmojiTransformationMethod. Every public method forwards to one helper chosen in the constructor.
 * EmojiEnabledHelper holds the enabled flag and makes the edits. DisabledEmojiHelper wraps an
 * EmojiEnabledHelper and passes inputs through unchanged while EmojiCompat.isConfigured() is
 * false. BaseEmojiHelper supplies pass-through defaults.
 */
package magic;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTextViewHelper {
    public final BaseEmojiHelper helper;

    public EmojiTextViewHelper(@NonNull TextView textView) {
        this(textView, true);
    }

    public EmojiTextViewHelper(@NonNull TextView textView, boolean assumeConfigured) {
        ArgChecks.requireNonNull(textView, "textView cannot be null");
        // With assumeConfigured false, the wrapper checks EmojiCompat on every call, so it starts
        // working once EmojiCompat is configured later. With true, edits are made straight away.
        if (!assumeConfigured) {
            this.helper = new DisabledEmojiHelper(textView);
        } else {
            this.helper = new EmojiEnabledHelper(textView);
        }
    }

    @NonNull
    public InputFilter[] filterInputs(@NonNull InputFilter[] filters) {
        return this.helper.filterInputs(filters);
    }

    public boolean isEnabled() {
        return this.helper.isEnabled();
    }

    public void setTransformationEnabled(boolean enabled) {
        this.helper.setTransformationEnabled(enabled);
    }

    public void setEmojiEnabled(boolean enabled) {
        this.helper.setEmojiEnabled(enabled);
    }

    public void updateTransformation() {
        this.helper.updateTransformation();
    }

    @Nullable
    public TransformationMethod transformMethod(@Nullable TransformationMethod transformationMethod) {
        return this.helper.transformMethod(transformationMethod);
    }

    // Skips all work while EmojiCompat is not configured
    @RequiresApi(19)
    public static class DisabledEmojiHelper extends BaseEmojiHelper {
        /**
         * Created at once so the enabled flag has somewhere to live before EmojiCompat is
         * configured.
         */
        public final EmojiEnabledHelper delegate;

        public DisabledEmojiHelper(TextView textView) {
            this.delegate = new EmojiEnabledHelper(textView);
        }

        @Override
        @NonNull
        public InputFilter[] filterInputs(@NonNull InputFilter[] filters) {
            return isEmojiUnsupported() ? filters : this.delegate.filterInputs(filters);
        }

        @Override
        public void setTransformationEnabled(boolean enabled) {
            if (isEmojiUnsupported()) {
                return;
            }
            this.delegate.setTransformationEnabled(enabled);
        }

        @Override
        public void setEmojiEnabled(boolean enabled) {
            if (isEmojiUnsupported()) {
                // While EmojiCompat is unconfigured, only the flag is stored and the view is not
                // touched. Later calls to filterInputs or transformMethod then use that stored
                // flag.
                this.delegate.setEnabledInternal(enabled);
            } else {
                this.delegate.setEmojiEnabled(enabled);
            }
        }

        @Override
        public void updateTransformation() {
            if (isEmojiUnsupported()) {
                return;
            }
            this.delegate.updateTransformation();
        }

        @Override
        @Nullable
        public TransformationMethod transformMethod(@Nullable TransformationMethod transformationMethod) {
            return isEmojiUnsupported() ? transformationMethod : this.delegate.transformMethod(transformationMethod);
        }

        @Override
        public boolean isEnabled() {
            // Not gated: this reports the stored flag even while EmojiCompat is not configured.
            return this.delegate.isEnabled();
        }

        public final boolean isEmojiUnsupported() {
            return !EmojiCompat.isConfigured();
        }
    }

    @RequiresApi(19)
    public static class EmojiEnabledHelper extends BaseEmojiHelper {
        public final EmojiInputFilter emojiFilter;
        public boolean enabled;
        public final TextView textView;

        public EmojiEnabledHelper(TextView textView) {
            this.textView = textView;
            this.enabled = true;
            this.emojiFilter = new EmojiInputFilter(textView);
        }

        @Override
        @NonNull
        public InputFilter[] filterInputs(@NonNull InputFilter[] filters) {
            // When disabled, every EmojiInputFilter is stripped, including other instances. When
            // enabled, only this helper's own filter is added.
            return !this.enabled ? removeEmojiFilters(filters) : addEmojiFilter(filters);
        }

        public final SparseArray<InputFilter> findEmojiFilters(@NonNull InputFilter[] filters) {
            // Keyed by array position so that removeEmojiFilters can test each index. The initial
            // capacity of 1 sizes it for a single match.
            SparseArray<InputFilter> emojiFilters = new SparseArray<>(1);
            for (int i = 0; i < filters.length; i++) {
                if (filters[i] instanceof EmojiInputFilter) {
                    emojiFilters.put(i, filters[i]);
                }
            }
            return emojiFilters;
        }

        @NonNull
        public final InputFilter[] removeEmojiFilters(@NonNull InputFilter[] filters) {
            SparseArray<InputFilter> emojiFilters = findEmojiFilters(filters);
            // With no match, the same array comes back, not a copy. Example: [A, E1, B, E2] has
            // matches at 1 and 3, giving a result of length 2, [A, B], in the original order.
            if (emojiFilters.size() == 0) {
                return filters;
            }
            int length = filters.length;
            InputFilter[] result = new InputFilter[filters.length - emojiFilters.size()];
            int count = 0;
            for (int i = 0; i < length; i++) {
                if (emojiFilters.indexOfKey(i) < 0) {
                    result[count] = filters[i];
                    count++;
                }
            }
            return result;
        }

        @NonNull
        public final InputFilter[] addEmojiFilter(@NonNull InputFilter[] filters) {
            int length = filters.length;
            for (int i = 0; i < length; i++) {
                // Filters are compared by identity, so a different EmojiInputFilter instance
                // already present does not stop ours being appended. Example: [A, B] becomes [A,
                // B, ours].
                if (filters[i] == this.emojiFilter) {
                    return filters;
                }
            }
            InputFilter[] result = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, result, 0, length);
            result[length] = this.emojiFilter;
            return result;
        }

        @Override
        public void setEmojiEnabled(boolean enabled) {
            // The flag is set first because updateTransformation and reapplyFilters both read it,
            // through transformMethod and filterInputs.
            this.enabled = enabled;
            updateTransformation();
            reapplyFilters();
        }

        public final void reapplyFilters() {
            InputFilter[] filters = this.textView.getFilters();
            // setFilters receives a new array whenever a filter was added or removed. An unchanged
            // array is passed back as is.
            this.textView.setFilters(filterInputs(filters));
        }

        @Override
        public void updateTransformation() {
            TransformationMethod transformationMethod = this.textView.getTransformationMethod();
            TransformationMethod newMethod = transformMethod(transformationMethod);
            this.textView.setTransformationMethod(newMethod);
        }

        @Override
        @Nullable
        public TransformationMethod transformMethod(@Nullable TransformationMethod transformationMethod) {
            return this.enabled ? wrapTransformation(transformationMethod) : unwrapTransformation(transformationMethod);
        }

        @NonNull
        public final TransformationMethod wrapTransformation(@Nullable TransformationMethod transformationMethod) {
            // Password transformations are left alone, and an existing emoji wrapper is not
            // wrapped a second time. A null method is wrapped as well.
            return ((transformationMethod instanceof EmojiTransformationMethod) || (transformationMethod instanceof PasswordTransformationMethod)) ? transformationMethod : new EmojiTransformationMethod(transformationMethod);
        }

        @Nullable
        public final TransformationMethod unwrapTransformation(@Nullable TransformationMethod transformationMethod) {
            // Only one wrapping layer is removed. Anything else, null included, is returned
            // unchanged.
            return transformationMethod instanceof EmojiTransformationMethod ? ((EmojiTransformationMethod) transformationMethod).getOriginalMethod() : transformationMethod;
        }

        @Override
        public boolean isEnabled() {
            return this.enabled;
        }

        @Override
        public void setTransformationEnabled(boolean enabled) {
            // False does nothing here: it neither unwraps nor resets the transformation.
            if (enabled) {
                updateTransformation();
            }
        }

        @RestrictTo({RestrictTo.Scope.LIBRARY})
        public void setEnabledInternal(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * Pass-through defaults: filters and transformations are returned as given, and isEnabled
     * reports false.
     */
    public static class BaseEmojiHelper {
        public void setEmojiEnabled(boolean enabled) {
        }

        public void setTransformationEnabled(boolean enabled) {
        }

        @NonNull
        public InputFilter[] filterInputs(@NonNull InputFilter[] filters) {
            return filters;
        }

        public boolean isEnabled() {
            return false;
        }

        public void updateTransformation() {
        }

        @Nullable
        public TransformationMethod transformMethod(@Nullable TransformationMethod transformationMethod) {
            return transformationMethod;
        }
    }
}
