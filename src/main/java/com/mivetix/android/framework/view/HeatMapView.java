package com.mivetix.android.framework.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivetix.android.framework.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Treemap-style view. Entries are filtered by size and sorted by color. The view rectangle is then
 * split recursively so each box's area follows the entry's absolute size. Child TextViews are
 * pooled by index and reused across passes.
 */
public class HeatMapView extends FrameLayout implements View.OnClickListener {

    /**
     * Smallest allowed ratio between the smaller and larger side of any split, so small entries
     * still get a visible box.
     */
    private static final float MIN_RATIO = 0.3f;
    /**
     * Arguments are swapped to give descending absolute size.
     */
    private final static Comparator<HeatMapEntry> ABSOLUTE_SIZE_COMPARATOR = (e1, e2) -> Double.compare(Math.abs(e2.getSizeDimensionValue()), Math.abs(e1.getSizeDimensionValue()));
    /**
     * Descending color value, so the highest values are placed first, at the top or left.
     */
    private final static Comparator<HeatMapEntry> COLOR_COMPARATOR = (e1, e2) -> Double.compare(e2.getColorDimensionValue(),e1.getColorDimensionValue());
    private final List<HeatMapEntry> entries = new ArrayList<>();
    private final List<TextView> textViewsPool = new ArrayList<>();

    private OnHeatMapEntryClickListener entryClickListener;
    private int maxEntries;
    private int minEntries;
    private float minLimitRatio;


    public HeatMapView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public HeatMapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HeatMapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Check if the ratio between the two value is greater than {@link #MIN_RATIO}, if it is not, then
     * compute the needed values to make the ratio is greater than {@link #MIN_RATIO}.
     *
     * @return an array containing in the first index, the adjusted first parameter, in the second
     * index the adjusted second parameter value and in the third index their sum
     */
    private double[] checkValuesRatio(double subA, double subB) {
        // Example: 10 and 90 give a ratio of 0.11, below 0.3. The sum 100 becomes 30 and 70, and
        // the input order is kept. Two zeros give 0/0 = NaN, which fails the comparison, so the
        // sum is 0 and splitRect falls back to exact halves.
        double internalSubA = subA, internalSubB = subB;
        final double min = Math.min(internalSubA, internalSubB);
        final double max = Math.max(internalSubA, internalSubB);

        if (min / max < MIN_RATIO) {
            final double computed = min + max;
            final double smallDimension = computed * MIN_RATIO;
            final double doubleDimension = computed * (1 - MIN_RATIO);
            internalSubA = internalSubA < internalSubB ? smallDimension : doubleDimension;
            // This compares against the value already reassigned above, which is what gives B the
            // other share.
            internalSubB = internalSubB < internalSubA ? smallDimension : doubleDimension;
        }

        final double sum = internalSubA + internalSubB;
        return new double[]{internalSubA, internalSubB, sum};
    }

    /**
     * Computes a list of {@link Box} to draw.
     * Recursively divides the provided {@code rectangle} until each entry in {@code items} has its own
     * {@link Box}. Each {@link Box} knows its {@link Rect} and which {@link HeatMapEntry} will display into
     *
     * @param items      entries to build {@link Box} for. Note that the list must be sorted by their Size
     * @param rectangle  total rectangle that must be split into smaller ones
     * @param isVertical if true, the {@code rectangle} is going to be split in two halves vertically,
     *                   if false, it will split in two halves horizontally
     * @return a list of {@link Box} to draw
     */
    private List<Box> cutItems(List<HeatMapEntry> items, Rect rectangle, boolean isVertical) {
        // An empty list yields no boxes.
        List<Box> currentBoxes = new ArrayList<>();

        if (items.size() == 1) {
            currentBoxes.add(new Box(rectangle, items.get(0)));
        } else if (items.size() == 2) {
            double values[] = checkValuesRatio(
                    Math.abs(items.get(0).getSizeDimensionValue()),
                    Math.abs(items.get(1).getSizeDimensionValue()));
            Rect subRectangleA = splitRect(rectangle, values[0], values[2], isVertical, true);
            Rect subRectangleB = splitRect(rectangle, values[1], values[2], isVertical, false);
            currentBoxes.add(new Box(subRectangleA, items.get(0)));
            currentBoxes.add(new Box(subRectangleB, items.get(1)));
        } else if (items.size() > 2) {
            List<HeatMapEntry> subItemsA;
            List<HeatMapEntry> subItemsB;

            // Find the optimal sublist, in which the sum of its displayed values is nearly half of the total
            // (+- 10%)
            subItemsA = itemsWithSumLessThan(sumAbsoluteSizes(items) / 2, items);
            // subItemsA is always a prefix of items, so the rest starts at its size. With more
            // than two items and a limit of half the total, the prefix never takes every item, so
            // this part is never empty.
            subItemsB = items.subList(subItemsA.size(), items.size());

            double[] values = checkValuesRatio(sumAbsoluteSizes(subItemsA), sumAbsoluteSizes(subItemsB));

            Rect subRectangleA = splitRect(rectangle, values[0], values[2], isVertical, true);
            Rect subRectangleB = splitRect(rectangle, values[1], values[2], isVertical, false);

            // The split direction alternates at each level.
            currentBoxes.addAll(cutItems(subItemsA, subRectangleA, !isVertical));
            currentBoxes.addAll(cutItems(subItemsB, subRectangleB, !isVertical));
        }

        return currentBoxes;
    }

    /**
     * Each box reuses the pooled TextView at the same index. The view is inset by the border on
     * every side. Example: a 100x50 box at (0,0) with a border of 2 gives a 96x46 view at margins
     * (2,2).
     */
    private void drawBoxes(List<Box> boxes) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View child;
        Box currentBox;
        FrameLayout.LayoutParams lp;
        final int borderWidth = getResources().getDimensionPixelSize(R.dimen.sq_heat_map_border_width);
        for (int boxesIndex = 0; boxesIndex < boxes.size(); boxesIndex++) {
            currentBox = boxes.get(boxesIndex);
            try {
                // A missing pool slot shows up as IndexOutOfBoundsException. Slots are filled in
                // order, so the new view is appended at exactly this index.
                child = textViewsPool.get(boxesIndex);
                lp = (LayoutParams) child.getLayoutParams();
            } catch (IndexOutOfBoundsException ignored) {
                child = layoutInflater.inflate(R.layout.sq_view_heat_map, this, false);
                child.setOnClickListener(this);
                textViewsPool.add(boxesIndex, (TextView) child);
                lp = null;
            }
            if (lp == null) {
                lp = new LayoutParams(currentBox.bounds.width(), currentBox.bounds.height());
            }
            lp.height = currentBox.bounds.height() - borderWidth * 2;
            lp.leftMargin = currentBox.bounds.left + borderWidth;
            lp.topMargin = currentBox.bounds.top + borderWidth;
            lp.width = currentBox.bounds.width() - borderWidth * 2;
            child.setBackgroundColor(currentBox.color);
            child.setTag(currentBox);
            ((TextView) child).setText(currentBox.entry.getHeatMapLabel());
            // Views already attached only get new params; adding them again would throw. A new
            // view goes at its box's index, so children left from before a detach (which clears
            // the pool) move behind and removeViews below drops them.
            if (child.getParent() == null) {
                addView(child, boxesIndex, lp);
            } else {
                child.setLayoutParams(lp);
            }
        }

        // remove no longer displayed boxes
        removeViews(boxes.size(), getChildCount() - boxes.size());
    }

    /**
     * Keeps the leading entries larger than minLimitRatio times the biggest size. The count is
     * clamped to at least minEntries and at most maxEntries, and the max wins. With fewer than
     * minEntries entries nothing is filtered. Example: sizes 100, 50, 8, 5 with a ratio of 0.1
     * keep 2 entries, or 3 if minEntries is 3.
     */
    private void filterEntries() {
        if (entries.size() < minEntries) {
            return;
        }

        sortEntries(ABSOLUTE_SIZE_COMPARATOR);
        final double biggestDimension = entries.get(0).getSizeDimensionValue();
        final double minSize = Math.abs(minLimitRatio * biggestDimension);
        int limitIndex = 0;
        for (; limitIndex < entries.size(); limitIndex++) {
            final double newSize = Math.abs(entries.get(limitIndex).getSizeDimensionValue());
            // The list is sorted descending, so every later entry is also at or below the limit.
            if (newSize <= minSize) {
                break;
            }
        }

        limitIndex = Math.min(Math.max(limitIndex, minEntries), maxEntries);

        if (limitIndex < entries.size()) {
            final List<HeatMapEntry> newEntries = new ArrayList<>(entries.subList(0, limitIndex));
            entries.clear();
            entries.addAll(newEntries);
        }
    }

    /**
     * Positive values are green, scaled by value/max times 0.8. Negative values are red, scaled by
     * |value|/|min|. A ratio below 0.4 is raised to 0.4 and the shortfall goes to the other
     * channels. Example: value 1 with max 10 gives 0.08, which yields rgb(81, 102, 81). Zero is
     * black.
     */
    private int getColorForValue(double value, double minValue, double maxValue) {
        double otherRatio = 0;
        if (value > 0) {
            double ratio = (value / maxValue) * 0.8;
            if (ratio < 0.4) {
                otherRatio = 0.4 - ratio;
                ratio = 0.4;
            }
            int minColor = (int) (otherRatio * 255);
            return Color.rgb(minColor, (int) (ratio * 255), minColor);
        } else if (value < 0) {
            double ratio = Math.abs(value) / Math.abs(minValue);

            if (ratio < 0.4) {
                otherRatio = 0.4 - ratio;
                ratio = 0.4;
            }

            int minColor = (int) (otherRatio * 255);
            return Color.rgb((int) (ratio * 255), minColor, minColor);
        } else{
            int value1 = (int) 0d * 255;
            return Color.rgb(value1, value1, value1);
        }
    }

    private void init(@NonNull Context context) {
        Resources resources = context.getResources();
        maxEntries = resources.getInteger(R.integer.sq_heat_map_max_items);
        minEntries = resources.getInteger(R.integer.sq_heat_map_min_items);
        // With base 1, "10%" resolves to 0.1.
        minLimitRatio = resources.getFraction(R.fraction.sq_heat_map_min_limit_ratio, 1, 1);
    }

    /**
     * Takes leading entries while the running absolute sum stays below the limit. The entry that
     * crosses the limit is kept only if it overshoots by less than 20% of the limit. Example:
     * sizes 40, 30, 20, 10 with limit 50 give [40], because 70 overshoots by 20, which is not
     * below 10.
     */
    private List<HeatMapEntry> itemsWithSumLessThan(double limit, List<HeatMapEntry> items) {
        List<HeatMapEntry> result = new ArrayList<>();
        double runningSum = 0;

        for (HeatMapEntry e : items) {
            runningSum += Math.abs(e.getSizeDimensionValue());
            if (runningSum < limit) {
                result.add(e);
            } else {
                final double diff = runningSum - limit;
                if (diff < 0.2d * limit) {
                    result.add(e);
                }
                break;
            }
        }

        // if we did not add any entry, add at least one
        if(result.isEmpty()){
            result.add(items.get(0));
        }

        return result;
    }

    private void setColors(List<Box> boxes) {
        // Max starts at 0, so positive values always scale against the largest positive one. Min
        // only matters for negative values.
        double minDimensionValue = Double.MAX_VALUE;
        double maxDimensionValue = 0;

        for (Box b : boxes) {
            if (b.entry.getColorDimensionValue() < minDimensionValue) {
                minDimensionValue = b.entry.getColorDimensionValue();
            }
            if (b.entry.getColorDimensionValue() > maxDimensionValue) {
                maxDimensionValue = b.entry.getColorDimensionValue();
            }
        }

        for (Box b : boxes) {
            b.color = getColorForValue(b.entry.getColorDimensionValue(), minDimensionValue, maxDimensionValue);
        }
    }

    private void sortEntries(Comparator<HeatMapEntry> entriesComparator) {
        //noinspection Java8ListSort
        Collections.sort(entries, entriesComparator);
    }

    /**
     * Splits a {@link Rect} in two halves. It splits it horizontally (left/right) or vertically (top/bottom)
     * and can return either the upper half or the lower half.
     *  @param srcRect       rectangle to split
     * @param subValueA     value represented in the first rect to split, used to obtain the ratio between the halves
     * @param totalValue    total value represented in the first rect to split
     * @param isVertical    if true, {@code rectangle} will split vertically (top/bottom)
     *                      if false, {@code rectangle} will split horizontally (left/right)
     * @param firstHalf     Tells which half of the rectangle should be returned
     */
    private Rect splitRect(Rect srcRect, double subValueA, double totalValue, boolean isVertical, boolean firstHalf) {
        Rect subRectangle = new Rect();

        // +- half the height
        if (isVertical) {
            double half = srcRect.height() / 2d;
            // if totalValue is not initialized yet, get the exact half
            if (totalValue != 0) {
                // Length is proportional to subValueA/totalValue. Example: height 200 with 30 of
                // 100 gives 60. The second half is measured back from the far edge.
                half = (srcRect.height() * subValueA) / totalValue;
            }
            if (firstHalf) {
                subRectangle.set(srcRect.left, srcRect.top, srcRect.right, (int) (srcRect.top + half));
            } else {
                subRectangle.set(srcRect.left, (int) (srcRect.top + srcRect.height() - half), srcRect.right,
                        srcRect.top + srcRect.height());
            }
        } else {
            double half = srcRect.width() / 2d;
            if (totalValue != 0) {
                half = (srcRect.width() * subValueA) / totalValue;
            }

            if (firstHalf) {
                subRectangle.set(srcRect.left, srcRect.top, (int) (srcRect.left + half), srcRect.bottom);
            } else {
                subRectangle.set((int) (srcRect.left + srcRect.width() - half), srcRect.top,
                        srcRect.left + srcRect.width(), srcRect.bottom);
            }
        }

        return subRectangle;
    }

    private double sumAbsoluteSizes(List<HeatMapEntry> entries) {
        double sum = 0;
        for (HeatMapEntry entry : entries) {
            sum += Math.abs(entry.getSizeDimensionValue());
        }

        return sum;
    }

    /**
     * Every invalidate, including framework calls, reruns filter, color sort, split, coloring and
     * drawing.
     */
    @Override
    public void invalidate() {
        super.invalidate();
        filterEntries();
        sortEntries(COLOR_COMPARATOR);
        // Before the first measure this rectangle is 0x0. onSizeChanged posts another pass once
        // the real size is known.
        final Rect rectangle = new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight());
        List<Box> boxes = cutItems(entries, rectangle, false);
        setColors(boxes);
        drawBoxes(boxes);
    }

    @Override
    public void onClick(View v) {
        if (entryClickListener != null) {
            Object tag = v.getTag();
            if (tag instanceof Box) {
                Box box = (Box) tag;
                entryClickListener.onHeatMapClickListener(box.entry);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        textViewsPool.clear();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted so the layout pass runs after the size change has finished.
        post(this::invalidate);
    }

    public void setEntries(List<? extends HeatMapEntry> newEntries) {
        // An empty list is ignored and the previous entries stay shown.
        if (newEntries.isEmpty()) {
            return;
        }
        entries.clear();
        // Entries are copied into the internal list, so filtering and sorting never reorder the
        // caller's list.
        entries.addAll(newEntries);
        post(this::invalidate);
    }

    public void setOnEntryClickListener(OnHeatMapEntryClickListener clickListener) {
        entryClickListener = clickListener;
    }

    /**
     * Set as the child's tag so a click maps back to its entry.
     */
    private static final class Box {
        final Rect bounds;
        final HeatMapEntry entry;
        int color;

        Box(Rect bounds, HeatMapEntry entry) {
            this.bounds = bounds;
            this.entry = entry;
        }
    }

    public interface OnHeatMapEntryClickListener {
        void onHeatMapClickListener(HeatMapEntry clickedEntry);
    }

    public interface HeatMapEntry {
        /**
         * Return the value that will be used to draw the size of the block.
         * It could be a Price value.
         */
        double getSizeDimensionValue();

        /**
         * Return the value that will be used to determine the color of the block.
         * It could represent a percentage or a price value.
         */
        double getColorDimensionValue();

        /**
         * Returns the label that will be displayed in the Heat Map area for the specified entry
         */
        CharSequence getHeatMapLabel();
    }
}
