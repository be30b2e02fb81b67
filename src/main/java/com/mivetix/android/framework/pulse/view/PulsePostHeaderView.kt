/*
 * Inflates a horizontal header row for a pulse post that shows the author handle, a relative
 * posting date, an optional author label and a picture icon. Callers create the view, may set
 * showAdditionalInformation, then call showPost for each post. setOnClickUsername makes taps on
 * the handle and on the label report the nickname without its leading "@". The icon starts hidden.
 */
package com.mivetix.android.framework.pulse.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.mivetix.android.framework.R
import com.mivetix.android.framework.pulse.model.PulsePost
import com.mivetix.android.framework.pulse.utils.transformToRelativeDateString

class PulsePostHeaderView @JvmOverloads constructor(
   context: Context,
   attrs: AttributeSet? = null,
   defStyleAttr: Int = 0
) :
   LinearLayout(context, attrs, defStyleAttr) {

   private val additionalLabel: TextView
   private val username: TextView
   private val date: TextView
   private val imageIcon: ImageView

   var showAdditionalInformation = false
      set(newValue) {
         field = newValue
         // Turning the flag on shows the icon at once, before any post is bound; showPost then
         // narrows it to posts that have picture ids.
         imageIcon.visibility = if (newValue) View.VISIBLE else View.GONE
      }

   init {
      LayoutInflater.from(context).inflate(R.layout.sq_post_header, this, true)
      orientation = HORIZONTAL
      additionalLabel = findViewById(R.id.additionalLabel)
      username = findViewById(R.id.username)
      date = findViewById(R.id.date)
      imageIcon = findViewById(R.id.image_icon)

      imageIcon.visibility = View.GONE

   }

   private fun updateAdditionalInformation(pulsePost: PulsePost) {
      val fileIds = pulsePost.picturesIds
      if (fileIds != null && fileIds.isNotEmpty()) {
         imageIcon.visibility = View.VISIBLE
      } else {
         imageIcon.visibility = View.GONE
      }
   }

   fun setOnClickUsername(closure: (String) -> (Unit)) {
      username.setOnClickListener {
         // Strips the "@" that showPost prepends, so "@ana" is passed on as "ana".
         closure.invoke((username.text as String).substring(1))
      }
      additionalLabel.setOnClickListener {
         closure.invoke((username.text as String).substring(1))
      }
   }

   fun showPost(pulsePost: PulsePost) {
      val user = "@${pulsePost.author?.nickname}"
      date.text = transformToRelativeDateString(pulsePost.datePosted)
      username.text = user
      if (pulsePost.author?.label != null) {
         additionalLabel.visibility = View.VISIBLE
         // Any other label is recased, so "ADMIN" becomes "Admin", while "SQ" is shown unchanged.
         if (pulsePost.author?.label != "SQ") {
            // Keep the first letter as is and lowercase the rest
            val firstLetter = pulsePost.author!!.label!!
               .substring(0,1)
            val rest = pulsePost.author!!.label!!.lowercase()
               .substring(1)
            additionalLabel.text =  firstLetter + rest
         } else {
            additionalLabel.text = pulsePost.author?.label
         }

      } else {
         additionalLabel.visibility = View.GONE
      }
      // With the flag off, the icon is left as the setter put it, which is hidden.
      if(showAdditionalInformation) {
         updateAdditionalInformation(pulsePost)
      }
   }
}
