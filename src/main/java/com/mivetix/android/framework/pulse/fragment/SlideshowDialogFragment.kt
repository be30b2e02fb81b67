/*
 * Shows a set of pulse pictures, given as int ids, in a full-screen swipeable pager with a
 * "current / total" counter. newInstance packs the ids and starting index into the arguments;
 * onCreate reads them back, and onCreateView builds the ViewPager, jumps to the starting page and
 * shows the first counter value. While resumed, the fragment hides the status bar, system UI and
 * action bar, and restores them on pause. Each page loads its picture into a zoomable PhotoView
 * and refreshes the zoom state once loading succeeds.
 */
package com.mivetix.android.framework.pulse.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.squareup.picasso.Callback
import com.github.chrisbanes.photoview.PhotoView
import com.github.chrisbanes.photoview.PhotoViewAttacher
import com.mivetix.android.framework.R
import com.mivetix.android.framework.manager.StatusBarManager
import com.mivetix.android.framework.pulse.extension.setImageFromPulsePicture

class SlideshowDialogFragment : DialogFragment(), ViewPager.OnPageChangeListener {

    companion object {
        private const val EXTRA_IMAGES = "com.mivetix.android.framework.extra_images"
        private const val EXTRA_POSITION = "com.mivetix.android.framework.extra_position"

        /**
         * Keeping both values in the arguments bundle, not in fields, lets them survive the
         * fragment being recreated.
         */
        fun newInstance(position: Int, images: IntArray): SlideshowDialogFragment {
            val fragment = SlideshowDialogFragment()

            val bundle = Bundle()
            bundle.putIntArray(EXTRA_IMAGES, images)
            bundle.putInt(EXTRA_POSITION, position)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val statusBarManager = StatusBarManager()
    private var viewPager: ViewPager? = null
    /**
     * Empty until onCreate reads the arguments, so the adapter reports zero pages when none were
     * given.
     */
    private var images: IntArray = IntArray(0)
    private var textViewCount: TextView? = null
    private var position = 0
    private var selectedPosition: Int = 0


    private fun displayInfo(position: Int) {
        // Turns the zero-based index into a one-based counter, Callback.g. position 0 of 3 images shows
        // "1 / 3".
        val text = "${position + 1} / ${images.size}"
        textViewCount?.text = text
    }

    private fun hideStatusBar() {
        // The fullscreen flag hides the status bar for as long as the slideshow is resumed.
        this.activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

        // The host activity must be an AppCompatActivity, or this cast throws.
        val activity = this.activity as AppCompatActivity
        val supportActionBar = activity.supportActionBar
        supportActionBar?.hide()
        statusBarManager.hide()
    }

    private fun showStatusBar() {
        // Clearing every flag to 0 brings back the normal system UI.
        this.activity?.window?.decorView?.systemUiVisibility = 0

        val activity = this.activity as AppCompatActivity
        val supportActionBar = activity.supportActionBar
        supportActionBar?.show()

        statusBarManager.show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        images = arguments?.getIntArray(EXTRA_IMAGES) ?: IntArray(0)
        // Missing arguments give no pictures and a starting index of 0.
        position = arguments?.getInt(EXTRA_POSITION) ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.sq_fragment_slideshow, container, false)
        view?.let {
            viewPager = it.findViewById<View>(R.id.viewpager) as ViewPager
            textViewCount = it.findViewById<View>(R.id.textview_count) as TextView
            selectedPosition = position

            viewPager?.adapter = ViewPageAdapter()
            viewPager?.addOnPageChangeListener(this)
            // false jumps straight to the starting page without a scroll animation.
            viewPager?.setCurrentItem(position, false)

            displayInfo(position)
        }

        // Called on every view creation, before the pause and resume callbacks that call show and
        // hide.
        statusBarManager.onCreateView(activity)

        return view
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Keeps the counter in step with swipes; the index passed here is already zero-based.
        displayInfo(position)
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so that leaving the slideshow restores the bars it hid.
        showStatusBar()
    }

    override fun onResume() {
        super.onResume()
        hideStatusBar()
    }

    inner class ViewPageAdapter : PagerAdapter() {

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The page object returned by instantiateItem is the page view itself, so it can be
            // removed directly.
            container.removeView(obj as View)
        }

        /**
         * One page for each picture id in the arguments.
         */
        override fun getCount() = images.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // A fresh page view is built for each position the pager asks for and added to the
            // container below.
            val view = LayoutInflater.from(context).inflate(R.layout.sq_fullscreen_image, container, false)

            val imageView = view.findViewById<View>(R.id.image_preview) as PhotoView
            // Attached before loading starts so the finished image can be zoomed and panned.
            val attacher = PhotoViewAttacher(imageView)
            imageView.setImageFromPulsePicture(images[position], object : Callback {
                // Refresh the zoom attacher once the image has been loaded
                override fun onSuccess() {
                    attacher.update()
                }

                // A failed load leaves the page without its picture and does nothing else.
                override fun onError() {}
            })

            // The pager adapter must add the page to the container itself before returning it.
            container.addView(view)

            return view
        }

        /**
         * Because each page object is its view, identity equality matches a view to its page.
         */
        override fun isViewFromObject(view: View, obj: Any) = view == obj

    }

}
