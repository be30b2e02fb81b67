/*
 * Lays out a post's pictures (up to four slots) from an inflated layout of image views, separators
 * and a second row. showImages first resets every child to hidden and then reveals pieces as the
 * id count passes each threshold: image 2, the horizontal separator and the second row from two
 * ids on, and the last image container from four. Each shown image opens a fullscreen slideshow
 * fragment that gets the whole id array and that image's index. With more than four ids, the mask
 * view is dimmed and labeled with the number of pictures left out.
 */
package com.mivetix.android.framework.pulse.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.pulse.extension.setImageFromPulsePicture
import com.mivetix.android.framework.pulse.fragment.SlideshowDialogFragment

class PulseMultipleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this inflation
     * must come before the findViewById block below or those lookups would find no children.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.sq_multiple_images, this, true)
        orientation = LinearLayout.VERTICAL
    }

    private val imageView1: ImageView
    private val imageView2: ImageView
    private val imageView3: ImageView
    private val imageView4: ImageView
    private val horizontalSeparator: View
    private val verticalSeparator1: View
    private val verticalSeparator2: View
    private val secondRow: View
    private val lastImageContainer: View
    private val moreImageMask: FrameLayout
    private val moreImageTextView: TextView

    init {
        imageView1 = findViewById(R.id.image1)
        imageView2 = findViewById(R.id.image2)
        imageView3 = findViewById(R.id.image3)
        imageView4 = findViewById(R.id.image4)
        horizontalSeparator = findViewById(R.id.horizontal_separator)
        verticalSeparator1 = findViewById(R.id.vertical_separator_1)
        verticalSeparator2 = findViewById(R.id.vertical_separator_2)
        secondRow = findViewById(R.id.second_row)
        lastImageContainer = findViewById(R.id.last_image_container)
        moreImageMask = findViewById(R.id.more_image_mask)
        moreImageTextView = findViewById(R.id.more_image_textview)
    }

    /**
     * A null or empty array leaves the whole view GONE. For example, 6 ids show all four images,
     * both vertical separators and the label "+2".
     */
    fun showImages(pulsePostPicturesId: IntArray?) {
        imageView1.visibility = View.GONE
        imageView2.visibility = View.GONE
        imageView3.visibility = View.GONE
        imageView4.visibility = View.GONE
        horizontalSeparator.visibility = View.GONE
        verticalSeparator1.visibility = View.GONE
        verticalSeparator2.visibility = View.GONE
        secondRow.visibility = View.GONE
        lastImageContainer.visibility = View.GONE
        // Clearing the foreground here means dimming from an earlier call with more than four ids
        // does not remain when this view is reused for fewer pictures.
        moreImageMask.foreground = null
        moreImageTextView.visibility = View.GONE

        // Hiding the view before the null check means a null array leaves it hidden.
        visibility = View.GONE

        if (pulsePostPicturesId == null)
            return

        val nbPost = pulsePostPicturesId.size
        // With zero ids the view stays GONE, and none of the branches below run.
        visibility = if (nbPost != 0) View.VISIBLE else View.GONE

        if (nbPost > 0) {
            imageView1.visibility = View.VISIBLE
            imageView1.setImageFromPulsePicture(pulsePostPicturesId[0])
            // The lambda captures the same array, so the slideshow can page through all the
            // pictures starting from index 0.
            imageView1.setOnClickListener {
                Mivetix.getInstance()
                    .startFragment(Mivetix.FragmentPosition.FULLSCREEN, SlideshowDialogFragment.newInstance(0, pulsePostPicturesId), "slideshow")
            }
        }
        if (nbPost > 1) {
            imageView2.visibility = View.VISIBLE
            imageView2.setImageFromPulsePicture(pulsePostPicturesId[1])
            imageView2.setOnClickListener {
                Mivetix.getInstance()
                    .startFragment(Mivetix.FragmentPosition.FULLSCREEN, SlideshowDialogFragment.newInstance(1, pulsePostPicturesId), "slideshow")
            }
            horizontalSeparator.visibility = View.VISIBLE
            secondRow.visibility = View.VISIBLE
        }

        if (nbPost > 2) {
            imageView3.visibility = View.VISIBLE
            imageView3.setImageFromPulsePicture(pulsePostPicturesId[2])
            imageView3.setOnClickListener {
                Mivetix.getInstance()
                    .startFragment(Mivetix.FragmentPosition.FULLSCREEN, SlideshowDialogFragment.newInstance(2, pulsePostPicturesId), "slideshow")
            }
            verticalSeparator1.visibility = View.VISIBLE
        }

        if (nbPost > 3) {
            imageView4.visibility = visibility
            imageView4.setImageFromPulsePicture(pulsePostPicturesId[3])
            imageView4.setOnClickListener {
                Mivetix.getInstance()
                    .startFragment(Mivetix.FragmentPosition.FULLSCREEN, SlideshowDialogFragment.newInstance(3, pulsePostPicturesId), "slideshow")
            }
            verticalSeparator2.visibility = View.VISIBLE
            lastImageContainer.visibility = View.VISIBLE
        }

        // Dim the last image and show how many pictures are not displayed
        if (nbPost > 4) {
            // Counts the ids beyond the four slots, for example 7 ids give "+3".
            val remaining = "+" + (nbPost - 4).toString()
            moreImageMask.foreground = ColorDrawable(ContextCompat.getColor(context, R.color.sq_black_alpha))
            moreImageTextView.text = remaining
            moreImageTextView.visibility = View.VISIBLE
        }
    }
}
