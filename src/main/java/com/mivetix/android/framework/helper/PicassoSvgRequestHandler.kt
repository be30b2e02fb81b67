/*
 * Lets Picasso load images whose URI ends in .svg by rasterizing them. The file is fetched with a
 * blocking call through the shared OkHttp client and parsed with AndroidSVG. It is then drawn onto
 * an ARGB bitmap sized from the document's dimensions.
 */
package com.mivetix.android.framework.helper

import android.graphics.Bitmap
import android.graphics.Canvas

import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import com.squareup.picasso.Picasso
import com.squareup.picasso.Request
import com.squareup.picasso.RequestHandler
import com.mivetix.android.framework.network.Services

import okhttp3.Request as OkHttpRequest

class PicassoSvgRequestHandler : RequestHandler() {

    override fun canHandleRequest(data: Request): Boolean {
        // Matches on the end of the whole URI string, so a query string after .svg means the
        // request is not handled here.
        return data.uri.toString().endsWith(".svg")
    }

    override fun load(request: Request, networkPolicy: Int): RequestHandler.Result? {
        val request = OkHttpRequest.Builder().url(request.uri.toString()).build()

        // use closes the byte stream on every exit from this block, including the returns inside
        // it; a missing body skips straight to the final null.
        Services.getOkHttpClient(null).newCall(request).execute().body()?.byteStream()?.use {
            try {
                // Parse the SVG document
                val svg = SVG.getFromInputStream(it)

                // Get the dimensions of the SVG document
                val height = Math.ceil(svg.documentHeight.toDouble()).toInt()
                val width = Math.ceil(svg.documentWidth.toDouble()).toInt()
                // Dimensions are rounded up, so 10.2 x 4.0 gives an 11 x 4 bitmap; without a
                // positive width and height, control falls through to the null below.
                if (width > 0 && height > 0) {
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    svg.renderToCanvas(canvas)
                    return RequestHandler.Result(bitmap, Picasso.LoadedFrom.NETWORK)
                }
            } catch (e: SVGParseException) {
                return null
            }
        }
        return null
    }
}
