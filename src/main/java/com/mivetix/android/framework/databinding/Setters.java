/*
 * Static binding helpers that load remote images into ImageViews with Picasso. One shows a solid
 * placeholder color when there is no URL. The other shows or hides a news thumbnail based on the
 * pane layout, a white-label flag and whether the news item has any image names.
 */
package com.mivetix.android.framework.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.config.WhiteLabel;
import com.mivetix.android.framework.model.news.News;

public final class Setters {

    private Setters() {
    }

    /**
     * A null or empty URL first cancels any pending Picasso load for this view, so a late result
     * cannot replace the placeholder color.
     */
    public static void setImageFromUrl(ImageView imageView, @Nullable String imgUrl, @ColorInt int placeholderColor) {
        if (imgUrl == null || imgUrl.isEmpty()) {
            Picasso.with(imageView.getContext()).cancelRequest(imageView);
            imageView.setImageDrawable(new ColorDrawable(placeholderColor));
        } else {
            final Picasso picasso = Picasso.with(imageView.getContext());
            picasso.load(imgUrl)
                    .placeholder(new ColorDrawable(placeholderColor))
                    .into(imageView);
        }
    }

    public static void setNewsImage(final ImageView thumbnail, final String path, final News news) {
        // Two-pane layouts and a disabled newsImages flag hide the thumbnail whatever the news
        // item holds.
        if (Mivetix.getInstance().hasTwoPanes() || !WhiteLabel.getInstance().newsImages) {
            thumbnail.setVisibility(View.GONE);
            return;
        }

        if (news != null && news.getImageNames() != null && !news.getImageNames().isEmpty()) {
            final Picasso picasso = Picasso.with(thumbnail.getContext());
            // Only the first image name is used, appended directly to path: "base/" with names
            // ["a.jpg", "b.jpg"] loads "base/a.jpg".
            picasso.load(path + news.getImageNames().get(0))
                    .into(thumbnail);
            thumbnail.setVisibility(View.VISIBLE);
        } else {
            thumbnail.setVisibility(View.GONE);
        }
    }
}
