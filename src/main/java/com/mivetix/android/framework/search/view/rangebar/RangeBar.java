/*
 * Draws a horizontal track with two draggable thumbs that select a sub-range of the discrete steps
 * in a RangeBarModel, with an optional caption and a label for each thumb above the track. Layout
 * derives the spacing between steps from the view width. onDraw turns the model's indexes, or the
 * free x of a thumb being dragged, into track coordinates. The inner touch listener picks a thumb
 * on press and moves it on drag; on release it snaps the thumb to the nearest index, writes that
 * index into the model and notifies the listener. Track coordinates start offsetX pixels into the
 * view, and xToPx and pxToX convert between the two. Each draw step sets its own color and size on
 * the one shared Paint.
 */
package com.mivetix.android.framework.search.view.rangebar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.search.view.rangebar.OnValueChangedListener.Side;

import java.security.InvalidParameterException;

public class RangeBar extends View {
	private static final String TAG = "RangeBar";
	private int backgroundColor;
	private int captionTextSize;
	/**
	 * Thumb being dragged, or null when idle; while set, that thumb's position comes from its free
	 * dragging x instead of the model, and labels switch to their boxed dragging layout.
	 */
	private Side draggingThumb;
	/**
	 * Height of the header band above the thumbs that holds the caption and labels;
	 * computeHeaderOffset sets it.
	 */
	private int headerOffset;
	private int height;
	private int labelHeight;
	private int labelPaddingX;
	private int labelPaddingY;
	private int labelTextSize;
	private int labelWidth;
	private OnValueChangedListener listener;
	/**
	 * Horizontal inset of the track inside the view; track x 0 is view pixel offsetX.
	 */
	private int offsetX;
	/**
	 * Top of the track, placed so the track is centered on the taller thumb.
	 */
	private int offsetY;
	private int selectionBackgroundColor;
	private int stepColor;
	private float stepMinDistance;
	private int stepPadding;
	private int textColorActive;
	private int textColorInactive;
	private int thumbBackgroundColor;
	private int thumbBorderColor;
	private int thumbBorderWidth;
	private int thumbHeight;
	private int thumbOffset;
	private int thumbSpace;
	private float thumbStrokeWidth;
	private int thumbWidth;
	private int width;

	private final RangeBarModel model = new RangeBarModel();
	private float leftAnimationX = -1;
	/**
	 * This field and rightDraggingThumbX hold a thumb's unsnapped track x while it is dragged; the
	 * touch listener clamps them, and they stay -1 until the first drag.
	 */
	private float leftDraggingThumbX = -1;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float rightDraggingThumbX = -1;
	/**
	 * Track distance between neighbouring indexes, set in onLayout; while it is 0, xToIndex
	 * returns -1.
	 */
	private float step;
	/**
	 * Scratch bounds reused by every text measurement; drawLabelText reads the height left by the
	 * latest computeLabelMetrics call.
	 */
	private final Rect textBounds = new Rect();

	public RangeBar(Context context) {
		this(context, null);
	}

	public RangeBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		Resources resources = context.getResources();

		DisplayMetrics dm = resources.getDisplayMetrics();

		int colorGray = ContextCompat.getColor(context, R.color.sq_gray);
		int colorWhite = ContextCompat.getColor(context, R.color.sq_white);

		backgroundColor = ContextCompat.getColor(context, R.color.sq_white_light);
		captionTextSize = resources.getDimensionPixelSize(R.dimen.sq_rangebar_caption_text);
		height = resources.getDimensionPixelSize(R.dimen.sq_padding_xlarge);
		labelPaddingX = resources.getDimensionPixelSize(R.dimen.sq_padding);
		labelPaddingY = resources.getDimensionPixelSize(R.dimen.sq_padding_small);
		labelTextSize = resources.getDimensionPixelSize(R.dimen.sq_rangebar_label_text);
		selectionBackgroundColor = ContextCompat.getColor(context, R.color.sq_primary);
		stepColor = colorWhite;
		stepMinDistance = resources.getDimension(R.dimen.sq_padding_large);
		stepPadding = resources.getDimensionPixelSize(R.dimen.sq_padding_small);
		textColorActive = ContextCompat.getColor(context, R.color.sq_black);
		textColorInactive = colorGray;
		thumbBackgroundColor = colorWhite;
		thumbBorderColor = colorGray;
		thumbBorderWidth = (int) (dm.density * 1);
		// Thumbs are 30% taller than the track, e.g. a 40 px track gives 52 px thumbs that
		// overhang it by 6 px above and below.
		thumbHeight = (int) (height * 1.3f);
		thumbSpace = resources.getDimensionPixelSize(R.dimen.sq_padding_small);
		thumbStrokeWidth = (int) (dm.density * 1);
		thumbWidth = resources.getDimensionPixelSize(R.dimen.sq_padding);
		// Must run before thumbOffset and offsetY are derived, since both build on headerOffset.
		computeHeaderOffset();
		thumbOffset = headerOffset + thumbSpace;

		offsetX = resources.getDimensionPixelSize(R.dimen.sq_padding_small);
		// With thumbOffset 30, thumbHeight 52 and height 40, offsetY is 30 + 6 = 36.
		offsetY = (int) (thumbOffset + (thumbHeight - height) / 2F);

		setOnTouchListener(new TouchListener());
		setWillNotDraw(false);
	}

	/**
	 * Measures the fixed sample text "Sq" instead of real labels, so the header height does not
	 * depend on label content; with a caption, the larger of the two text sizes is used.
	 */
	private void computeHeaderOffset() {
		if (model.hasCaption()) {
			paint.setTextSize(Math.max(captionTextSize, labelTextSize));
		} else {
			paint.setTextSize(labelTextSize);
		}

		paint.getTextBounds("Sq", 0, 2, textBounds);

		headerOffset = textBounds.height() + labelPaddingY * 2;
	}

	/**
	 * The label box is the text bounds plus padding on each side; labelWidth, labelHeight and
	 * textBounds keep the results for the draw calls that follow.
	 */
	private void computeLabelMetrics(String label) {
		paint.getTextBounds(label, 0, label.length(), textBounds);
		labelWidth = textBounds.width() + labelPaddingX * 2;
		labelHeight = textBounds.height() + labelPaddingY * 2;
	}

	private void drawBackground(Canvas canvas) {
		paint.setColor(backgroundColor);
		canvas.drawRect(offsetX, offsetY, width - offsetX, offsetY + height, paint);
	}

	/**
	 * Centers the caption horizontally in the view and vertically within the header band.
	 */
	private void drawCaption(Canvas canvas) {
		if (!model.hasCaption()) {
			return;
		}

		String caption = model.getCaption();

		paint.setColor(textColorActive);
		paint.setTextSize(captionTextSize);
		paint.getTextBounds(caption, 0, caption.length(), textBounds);
		int textHeight = textBounds.height();
		canvas.drawText(caption, (width - textBounds.width()) / 2F, textHeight + (headerOffset - textHeight) / 2F,
				paint);
	}

	/**
	 * Fills a box whose bottom-right corner is cut at 45 degrees, the cut being half the label
	 * height. A triangle in the selection color, inset by 2 px, then fills that cut corner.
	 */
	private void drawLabelBackground(Canvas canvas, float leftX, float topY) {
		Path labelBg = new Path();
		labelBg.moveTo(leftX, topY);
		labelBg.lineTo(leftX + labelWidth, topY);
		labelBg.lineTo(leftX + labelWidth, topY + labelHeight / 2F);
		labelBg.lineTo(leftX + labelWidth - labelHeight / 2F, topY + labelHeight);
		labelBg.lineTo(leftX, topY + labelHeight);

		paint.setColor(backgroundColor);
		canvas.drawPath(labelBg, paint);

		Path labelFg = new Path();
		labelFg.moveTo(leftX + labelWidth, topY + labelHeight / 2F + 2);
		labelFg.lineTo(leftX + labelWidth, topY + labelHeight);
		labelFg.lineTo(leftX + labelWidth - labelHeight / 2F + 2, topY + labelHeight);

		paint.setColor(selectionBackgroundColor);
		canvas.drawPath(labelFg, paint);
	}

	/**
	 * At rest the label text is drawn plainly at the track's left edge. While a thumb is dragged,
	 * the label is drawn in a box that ends at the thumb x.
	 */
	private void drawLabelLeft(Canvas canvas, float focusedX) {
		String label = labelAtX(focusedX);

		if (TextUtils.isEmpty(label)) {
			return;
		}

		computeLabelMetrics(label);
		float labelTextY = thumbOffset - thumbSpace - labelHeight;

		if (draggingThumb == null) {
			drawLabelText(canvas, label, offsetX, labelTextY, false);
		} else {
			float labelX = focusedX - labelWidth;

			// If the label would run past the left edge and fits to the right of the thumb, it is
			// drawn there instead.
			if (labelX + offsetX < 0 && focusedX + thumbWidth + labelWidth <= width - offsetX) {
				drawLabelRight(canvas, focusedX);
			} else {
				//Only animate if already displayed
				boolean animate = false;
				if (leftAnimationX >= 0 && Math.abs(leftAnimationX - focusedX) > 50) {

					animate = true;
					labelX = leftAnimationX;
					if (labelX < focusedX) {
						leftAnimationX = Math.min(49, focusedX);
					}
				}

				// Converts track x to view pixels just before drawing.
				labelX = xToPx(labelX);
				drawLabelBackground(canvas, labelX, labelTextY);
				drawLabelText(canvas, label, labelX, labelTextY, true);

				if (animate) {
					invalidate();
				}
			}
		}
	}

	/**
	 * Mirror of drawLabelLeft: at rest the text is right-aligned to the track's right edge; while
	 * dragging, the box starts right of the thumb and falls back to drawLabelLeft if it would pass
	 * the right edge.
	 */
	private void drawLabelRight(Canvas canvas, float focusedX) {
		String label = labelAtX(focusedX);

		if (TextUtils.isEmpty(label)) {
			return;
		}

		computeLabelMetrics(label);
		float labelTextY = thumbOffset - thumbSpace - labelHeight;
		computeLabelMetrics(label);

		if (draggingThumb == null) {
			float labelTextX = width - offsetX - textBounds.width();
			drawLabelText(canvas, label, labelTextX, labelTextY, false);
		} else {
			float labelX = focusedX + thumbWidth;

			if (labelX + labelWidth > width - offsetX) {
				drawLabelLeft(canvas, focusedX);
			} else {
				labelX = xToPx(labelX);

				// Flips the shared box shape about the label's center so its cut corner sits at
				// the bottom-left, next to the thumb; the text is drawn after restore so it is not
				// mirrored.
				canvas.save();
				canvas.scale(-1F, 1F, labelX + labelWidth / 2F, labelTextY + labelHeight / 2F);
				drawLabelBackground(canvas, labelX, labelTextY);
				canvas.restore();

				drawLabelText(canvas, label, labelX, labelTextY, true);
			}
		}

	}

	/**
	 * The baseline centers the text in labelHeight: with labelHeight 30 and text height 14, it
	 * lands at topY + 14 + 8. Only dragging labels get the inner padding and the active color.
	 */
	private void drawLabelText(Canvas canvas, String label, float x, float topY, boolean draggingThumb) {
		float textX = 0;

		if (draggingThumb) {
			textX = labelPaddingX;
			paint.setColor(textColorActive);
		} else {
			paint.setColor(textColorInactive);
		}

		int textHeight = textBounds.height();
		canvas.drawText(label, x + textX, topY + textHeight + (labelHeight - textHeight) / 2F, paint);
	}

	/**
	 * The label size is set here because drawCaption leaves the caption size on the shared paint.
	 */
	private void drawLabels(Canvas canvas, float leftX, float rightX) {
		paint.setTextSize(labelTextSize);
		drawLabelLeft(canvas, leftX);
		drawLabelRight(canvas, rightX);
	}

	/**
	 * leftX and rightX are track coordinates, so the rectangle is shifted by offsetX.
	 */
	private void drawSelection(Canvas canvas, int leftX, int rightX) {
		paint.setColor(selectionBackgroundColor);
		canvas.drawRect(offsetX + leftX, offsetY, offsetX + rightX, offsetY + height, paint);
	}

	/**
	 * Ticks are drawn only at interior indexes, skipping both ends. When steps are closer than
	 * stepMinDistance, only every stepEvery-th tick is drawn, e.g. step 10 and min distance 24
	 * give ceil(2.4) = 3. Ticks inside the selection take the background color, the others
	 * stepColor. The stroke width is restored afterwards because the paint is shared.
	 */
	private void drawSteps(Canvas canvas, float leftX, float rightX) {
		float oldStroke = paint.getStrokeWidth();
		paint.setStrokeWidth(thumbStrokeWidth);

		int stepEvery = 1;

		if (step <= stepMinDistance) {
			stepEvery = Math.max((int) Math.ceil(stepMinDistance / step), 1);
		}

		for (int i = 1; i < model.size() - 1; i += stepEvery) {
			float value = indexToX(i);

			if (value >= leftX && value < rightX) {
				paint.setColor(backgroundColor);
			} else {
				paint.setColor(stepColor);
			}

			int x = (int) xToPx(value);
			canvas.drawLine(x, offsetY + stepPadding, x, offsetY + height - stepPadding, paint);
		}

		paint.setStrokeWidth(oldStroke);
	}

	private void drawThumbBackground(Canvas canvas, int x) {
		canvas.drawRect(x - thumbWidth / 2F + thumbBorderWidth, thumbOffset + thumbBorderWidth,
				x + thumbWidth / 2F - thumbBorderWidth, thumbOffset + thumbHeight - thumbBorderWidth, paint);
	}

	private void drawThumbBorder(Canvas canvas, int x) {
		canvas.drawRect(x - thumbWidth / 2F, thumbOffset, x + thumbWidth / 2F, thumbOffset + thumbHeight, paint);
	}

	/**
	 * Borders are drawn full size first and the inset background over them, leaving a rim of
	 * border color thumbBorderWidth wide; the other order would cover the background.
	 */
	private void drawThumbs(Canvas canvas, int leftX, int rightX) {
		int px = (int) xToPx(leftX);
		int py = (int) xToPx(rightX);

		paint.setColor(thumbBorderColor);
		drawThumbBorder(canvas, px);
		drawThumbBorder(canvas, py);
		paint.setColor(thumbBackgroundColor);
		drawThumbBackground(canvas, px);
		drawThumbBackground(canvas, py);
	}

	/**
	 * While this thumb is dragged it follows its free x; otherwise its position comes from the
	 * model index.
	 */
	private float getLeftThumbX() {
		if (draggingThumb == Side.LEFT) {
			return leftDraggingThumbX;
		}
		return indexToX(model.getIndexFrom());
	}

	private float getRightThumbX() {
		if (draggingThumb == Side.RIGHT) {
			return rightDraggingThumbX;
		}
		return indexToX(model.getIndexTo());
	}

	/**
	 * Returns an empty string when x maps to no index, and the label drawers then draw nothing.
	 */
	private String labelAtX(float x) {
		int index = xToIndex(x);

		if (index == -1) {
			return "";
		}

		return model.getLabelAt(index);
	}

	/**
	 * Rounds to the nearest index and clamps to the last one, e.g. with step 246, x 400 gives
	 * round(1.63) = 2 and x 5000 gives size - 1. Returns -1 for negative x, before layout (step 0)
	 * or with no items.
	 */
	private int xToIndex(float x) {
		int size = model.size();

		if (x < 0 || step <= 0 || size == 0) {
			return -1;
		} else {
			int index = Math.round(x / step);

			if (index < size) {
				return index;
			} else {
				return size - 1;
			}
		}
	}

	private float xToPx(float x) {
		return x + offsetX;
	}

	public RangeBarModel getModel() {
		return model;
	}

	/**
	 * Negative indexes map to the track start, indexes above size map to the full view width, and
	 * the rest map to index times step.
	 */
	protected float indexToX(int index) {
		if (index < 0) {
			return 0;
		}
		if (index > model.size()) {
			return width;
		}

		return index * step;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// With fewer than two items nothing is drawn. Thumb x values are cut to int once and
		// shared by every layer; layers go back to front, so thumbs cover the selection and ticks,
		// and labels come last.
		if (model.size() < 2) {
			return;
		}

		int leftX = (int) getLeftThumbX();
		int rightX = (int) getRightThumbX();

		drawBackground(canvas);
		drawCaption(canvas);
		drawSelection(canvas, leftX, rightX);
		drawSteps(canvas, leftX, rightX);
		drawThumbs(canvas, leftX, rightX);
		drawLabels(canvas, leftX, rightX);
	}

	/**
	 * Spreads size - 1 gaps over the width minus both insets, e.g. width 1000, offsetX 8 and 5
	 * items give (1000 - 16) / 4 = 246. With fewer than two items, width and step keep their old
	 * values.
	 */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		int size = model.size();
		if (size < 2) {
			return;
		}

		width = right - left;
		step = (width - offsetX * 2F) / (size - 1F);
	}

	/**
	 * With fewer than two items the view gets zero size and is hidden; otherwise it takes the
	 * offered width and asks for the header plus the thumb height.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		if (model.size() < 2) {
			setMeasuredDimension(0, 0);
			setVisibility(View.GONE);
		} else {
			setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
					View.resolveSize(thumbOffset + thumbHeight, heightMeasureSpec));
		}
	}

	/**
	 * Passing null ends dragging; every call also clears the label animation start.
	 */
	public void selectThumb(Side side) {
		draggingThumb = side;
		leftAnimationX = -1;
	}

	public void setOnValueChangedListener(OnValueChangedListener listener) {
		this.listener = listener;
	}

	private class TouchListener implements OnTouchListener {
		/**
		 * Clamps the finger's track x so the left thumb stays between 0 and the right thumb, and
		 * the right thumb between the left thumb and the last index, so the thumbs never cross.
		 * Returns whether a thumb took the event.
		 */
		private boolean moveDraggingThumb(float x) {
			if (draggingThumb == null || model.size() < 2) {
				return false;
			}

			x = pxToX(x);

			switch (draggingThumb) {
			case LEFT:
				leftDraggingThumbX = Math.min(Math.max(x, 0), getRightThumbX());
				invalidate();
				return true;

			case RIGHT:
				x = Math.max(x, getLeftThumbX());
				x = Math.min(x, indexToX(model.size() - 1));
				rightDraggingThumbX = x;
				invalidate();
				return true;
			}

			return false;
		}

		private float pxToX(float px) {
			return px - offsetX;
		}

		/**
		 * Touches left of the track pick the left thumb, unless both thumbs sit at index 0, where
		 * only the right one can move. Otherwise the thumb whose index is nearer wins. On a tie,
		 * index 0 picks RIGHT, the last index picks LEFT, and elsewhere LEFT only if the touch is
		 * below indexFrom. With from 2, to 4 and a touch at 3, RIGHT is picked; with from = to = 2
		 * and a touch at 1, LEFT is picked.
		 */
		private Side selectSide(float x) {
			if (model.size() < 2) {
				return null;
			} else {
				x -= offsetX;

				if (x < 0) {
					if (model.getIndexFrom() == 0 && model.getIndexTo() == 0) {
						return Side.RIGHT;
					} else {
						return Side.LEFT;
					}
				}

				int index = xToIndex(x);

				if (index == -1) {
					return null;
				}

				int indexFromDiff = Math.abs(model.getIndexFrom() - index);
				int indexToDiff = Math.abs(model.getIndexTo() - index);

				if (indexFromDiff < indexToDiff) {
					return Side.LEFT;
				}

				if (indexFromDiff == indexToDiff) {
					if (index == 0) {
						return Side.RIGHT;
					} else if (index == model.getValues().size() - 1) {
						return Side.LEFT;
					} else {
						if (index < model.getIndexFrom()) {
							return Side.LEFT;
						} else {
							return Side.RIGHT;
						}
					}
				}

				return Side.RIGHT;
			}
		}

		/**
		 * Snaps the released thumb to the nearest index and stores it in the model; an index the
		 * model rejects is logged, and the previous selection stays.
		 */
		private void setIndexOfDraggingThumb() {
			if (draggingThumb == null) {
				return;
			}

			if (draggingThumb == Side.LEFT) {
				int index = xToIndex(leftDraggingThumbX);
				if (index != -1) {
					try {
						model.setIndexFrom(index);
					} catch (InvalidParameterException e) {
						Log.d(TAG, "Unable to set index from '" + index + "'", e);
					}
				}
			} else if (draggingThumb == Side.RIGHT) {
				int index = xToIndex(rightDraggingThumbX);
				if (index != -1) {
					try {
						model.setIndexTo(index);
					} catch (InvalidParameterException e) {
						Log.d(TAG, "Unable to set index to '" + index + "'", e);
					}
				}
			}
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (model.size() < 2) {
				return false;
			} else {
				float x = event.getX();

				switch (event.getAction()) {
				// Release and cancel both commit. The model is updated before the listener reads
				// the new value, and dragging is cleared afterwards so onDraw falls back to the
				// model's indexes.
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
					setIndexOfDraggingThumb();
					if (listener != null) {
						if (draggingThumb == Side.LEFT) {
							listener.onValueChanged(RangeBar.this, Side.LEFT, model.getValueFrom());
						} else if (draggingThumb == Side.RIGHT) {
							listener.onValueChanged(RangeBar.this, Side.RIGHT, model.getValueTo());
						}
					}
					selectThumb(null);
					invalidate();
					return true;

				case MotionEvent.ACTION_DOWN:
					// A press picks a thumb and moves it straight to the touch point; it returns
					// false when no thumb is picked.
					selectThumb(selectSide(x));
					return moveDraggingThumb(x);

				case MotionEvent.ACTION_MOVE:
					return moveDraggingThumb(x);

				default:
					return false;
				}
			}
		}
	}
}
