package ch.zendevik.android.ui.common;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TestView that measures it's text and the width exactly, so it has no unnedded padding.
 */
public class TightTextView extends AppCompatTextView {

    /**
     * Becomes true once setMaxEms or setMaxWidth is called and is never reset in this class.
     */
    private boolean limitedWidth;

    /**
     * Constructor.
     *
     * @param context the context.
     * @param attrs   the attr of this textview.
     */
    public TightTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor.
     *
     * @param context  the context.
     * @param attrs    the attr of this textview.
     * @param defStyle the style of this textview.
     */
    public TightTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Applies only when a width limit exists and the parent does not fix the width exactly.
        if (limitedWidth) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            if (widthMode != MeasureSpec.EXACTLY) {
                // Not null here, because super.onMeasure has just built it.
                Layout layout = getLayout();
                int lines = layout.getLineCount();
                // A single line already fits its text; wrapped text keeps the full wrap width,
                // which leaves blank space on the right.
                if (lines > 1) {
                    float width = 0;
                    for (int i = 0; i < lines; i++) {
                        width = Math.max(width, layout.getLineWidth(i));
                    }
                    // The widest line, rounded up, for example lines of 150.4 and 180.6 pixels give
                    // 181.
                    int ceilWidth = (int) Math.ceil(width);
                    // Measures again only if this narrows the view; the second pass uses AT_MOST
                    // with that width.
                    if (ceilWidth < getMeasuredWidth()) {
                        widthMeasureSpec = MeasureSpec.makeMeasureSpec(ceilWidth, MeasureSpec.AT_MOST);
                        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    }
                }
            }
        }
    }

    @Override
    public void setMaxEms(int maxems) {
        super.setMaxEms(maxems);
        limitedWidth = true;
    }

    @Override
    public void setMaxWidth(int maxpixels) {
        super.setMaxWidth(maxpixels);
        limitedWidth = true;
    }
}
