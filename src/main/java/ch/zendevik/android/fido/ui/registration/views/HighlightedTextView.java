/*
 * A text view that splits its text into digit-style groups and flashes its background when new
 * text is shown. The constructor reads three styled attributes (start color, resting color,
 * duration), sets the resting background and builds one color animator. setHighlightedText sets
 * the text, which passes through the setText override and formatNumber, then starts that animator
 * so the background fades from the start color to the resting one. Animation frames go to a native
 * update listener.
 */
package ch.zendevik.android.fido.ui.registration.views;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import ch.zendevik.android.R;

public class HighlightedTextView extends AppCompatTextView {

    private ValueAnimator mColorAnimation;

    public HighlightedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    /**
     * Text longer than five characters is split after its second and fifth characters, so
     * "12345678" becomes "12 345 678". Null, empty, or text of up to five characters comes back
     * unchanged, and null stays null.
     */
    private String formatNumber(CharSequence value) {
        String s = value == null ? null : value.toString();
        if (!TextUtils.isEmpty(s) && s.length() > 5) {
            return String.format("%s %s %s", s.substring(0, 2), s.substring(2, 5), s.substring(5));
        } else {
            return s;
        }
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.HighlightedTextView);

        int fromColor = array.getColor(
                2,
                getResources().getColor(R.color.post_yellow_disabled));

        int toColor = array.getColor(
                0,
                getResources().getColor(R.color.transparent));

        int duration = array.getInt(
                1,
                3000
        );

        array.recycle();

        // The animation ends on this same color, so applying it now makes the view show its final
        // look before any animation runs.
        setBackgroundColor(toColor);

        mColorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
        mColorAnimation.setDuration(duration);
        mColorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native void onAnimationUpdate(ValueAnimator animator);
        });
    }

    public void setHighlightedText(String userId) {
        setText(userId);
        mColorAnimation.start();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(formatNumber(text), type);
    }
}
