/*
 * Drives a landscape camera preview that hands each frame to the Ocr engine and opens the BVR
 * payslip screen with the first code line that parses. onResume checks the camera permission, then
 * initCameraAndOcr starts the camera and sizes the OCR scan band from the frame size; initOcr
 * stores frameOffset, which every later onFrame call passes to Ocr.processImage. onFrame formats
 * the OCR text, drops a repeat of the same line within 3000 ms, and passes it to the String
 * overload of showPaySlipDialog, which builds CodeLine objects and stops scanning only when
 * parsing succeeds. onPause stops the camera, disposes the engine and restores the action bar,
 * status bar and orientation that onResume changed.
 */
package com.mivetix.android.framework.payments.fragment

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.oxcite.codeline.BankInfoHashMapHandler
import com.oxcite.codeline.CodeLine
import com.oxcite.codeline.IbanDecoder
import com.oxcite.codeline.InvalidCodeLineException
import com.oxcite.ibiscancamera.CameraManager
import com.oxcite.ibiscancamera.FrameCallback
import com.oxcite.ibiscanocr.Ocr
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.manager.StatusBarManager
import java.io.BufferedInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Date

/**
 * Fragment handling the Ibiscan OCR camera view.
 *
 * In case the scan was successful, will trigger [BvrStartFragment] with the scanned code line.
 */
class IbiscanFragment : Fragment(), View.OnClickListener, FrameCallback {

    companion object {
        /**
         * Bit flags combined with OR into the mode passed to Ocr.init; the two flip bits are added
         * only when the frame must be rotated.
         */
        private const val MULTILINE = 1
        private const val VERTICAL_FLIP = 16
        private const val HORIZONTAL_FLIP = 4

        private const val SCAN_HEIGHT = 100
        private const val FRAME_HEIGHT = 260
        /**
         * Fraction of the frame height where the scan band sits; the same value places the
         * on-screen guideline, so the overlay and the OCR band stay in line.
         */
        private const val SCAN_POSITION = 0.75f

        private const val IBISCAN_PERMISSIONS_REQUEST_CAMERA = 1

        fun newInstance(): IbiscanFragment = IbiscanFragment()
    }

    private var surfaceView: SurfaceView? = null
    private var cameraManager: CameraManager = CameraManager()
    /**
     * Time in milliseconds of the last forwarded OCR result, used with previousCodeLine to
     * throttle repeats.
     */
    private var timestamp: Long = 0L

    private var previousCodeLine = ""
    /**
     * Stays 0 until initOcr runs, then holds the start index of the scan band within each frame.
     */
    private var frameOffset = 0

    private val statusBar = StatusBarManager()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.sq_fragment_ibiscan, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        surfaceView = view.findViewById(R.id.surface_camera)

        (view.findViewById<Guideline>(R.id.guideline).layoutParams as ConstraintLayout.LayoutParams)
            .guidePercent = SCAN_POSITION

        view.findViewById<MaterialButton>(R.id.manually_enter).setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Installs a fresh BankInfoHashMapHandler on IbanDecoder each time the fragment is
        // created.
        IbanDecoder.setDatabaseHandler(BankInfoHashMapHandler())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        statusBar.onCreateView(activity)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.manually_enter) {
            showPaySlipDialog()
        }
    }

    override fun onResume() {
        super.onResume()

        (activity as? AppCompatActivity)?.run {
            supportActionBar?.hide()
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }

        statusBar.hide()

        // If the permission is missing, the camera starts on the resume that follows its grant.
        if (checkCameraPermissions()) {
            initCameraAndOcr()
        }
    }

    override fun onPause() {
        try {
            // Scanning is turned off before the camera stops so no frame is processed during
            // shutdown; an IllegalStateException from a camera that never started is swallowed so
            // the UI below is still restored.
            cameraManager.setScanning(false)
            cameraManager.stopCamera()
        } catch (e: IllegalStateException) {
            // ignored
        }
        Ocr.dispose()

        statusBar.show()

        (activity as? AppCompatActivity)?.run {
            supportActionBar?.show()
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

        super.onPause()
    }

    override fun onDestroyView() {
        surfaceView = null

        statusBar.onDestroyView()
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            IBISCAN_PERMISSIONS_REQUEST_CAMERA -> {
                // An empty result array, as when the request is interrupted, falls through to the
                // rationale dialog like a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // When not yet resumed, onResume starts the camera once the permission is held.
                    if (isResumed) initCameraAndOcr()
                } else {
                    showCameraPermissionsRationale()
                }
            }
        }
    }

    private fun initCameraAndOcr() {
        // The camera must be initialised first because frameSize and mustRotateFrame are read from
        // it just after.
        cameraManager.initCamera(surfaceView?.holder, this)
        cameraManager.setScanning(true)

        val frameSize = cameraManager.frameSize
        val portrait: Boolean = cameraManager.mustRotateFrame()

        initOcr(frameSize, portrait)
    }

    private fun checkCameraPermissions(): Boolean = context?.let {
        if (ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                showCameraPermissionsRationale()
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    IBISCAN_PERMISSIONS_REQUEST_CAMERA
                )
            }
            // Returns false whether the rationale or the system prompt is shown; the grant is
            // handled in onRequestPermissionsResult.
            false
        } else {
            true
        }
    } ?: false

    private fun showCameraPermissionsRationale() {
        context?.let {
            AlertDialog.Builder(it)
                .setTitle(R.string.sq_payments)
                .setMessage(R.string.sq_camera_permissions)
                .setPositiveButton(R.string.sq_ok) { _, _ ->
                    if (isAdded) {
                        requestPermissions(
                            arrayOf(Manifest.permission.CAMERA),
                            IBISCAN_PERMISSIONS_REQUEST_CAMERA
                        )
                    }
                }
                .setNegativeButton(R.string.sq_cancel) { _, _ ->
                    Mivetix.getInstance().goBack()
                }
                .setCancelable(false)
                .show()
        }
    }

    /**
     * Initialize the OCR engine.
     *
     * @param frameSize frame size used to know image width and to calculate the scan area
     * @param rotate    flag telling if the image must be rotated
     */
    private fun initOcr(frameSize: Camera.Size, rotate: Boolean) {
        // we check we do not define scan height higher than the image height
        val scanHeight = if (FRAME_HEIGHT < frameSize.height) FRAME_HEIGHT else frameSize.height

        // we read the weight set
        val weightset = try {
            readWeightSet(R.raw.ws)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }

        if (Ocr.init(
                frameSize.width,
                scanHeight,
                SCAN_HEIGHT,
                MULTILINE or (if (rotate) VERTICAL_FLIP or HORIZONTAL_FLIP else 0),
                weightset
            )
            != 0
        ) {
            // Thrown from onResume through initCameraAndOcr when the engine reports a non-zero
            // status.
            throw IllegalStateException("The OCR engine could not be initialised")
        }

        // Top row of the band, measured from the opposite edge when rotated: for a 720-pixel-high
        // frame it is 720*0.75-100-30 = 410 unrotated and 720-540-100-30 = 50 rotated.
        val scanPosition =
            if (rotate) {
                Math.round(frameSize.height - frameSize.height * SCAN_POSITION - SCAN_HEIGHT - 30)
            } else {
                Math.round(frameSize.height * SCAN_POSITION - SCAN_HEIGHT - 30)
            }

        // Index of the first element of that row, counting width entries per row: width 1280 and
        // row 410 give 524800.
        frameOffset = frameSize.width * scanPosition
    }

    @Throws(IOException::class)
    private fun readWeightSet(weightSetId: Int): ByteArray {
        resources.openRawResource(weightSetId).use {
            // The buffer is sized from available() and filled by a single read; use closes the raw
            // resource stream afterwards.
            val data = ByteArray(it.available())
            BufferedInputStream(it).read(data, 0, data.size)
            return data
        }
    }

    /**
     * Display the BVR Payslip screen.
     *
     * @param codeLine if a valid codeline was scanned
     */
    private fun showPaySlipDialog(codeLine: CodeLine? = null) {
        // Called with null from the manual entry button and with a parsed CodeLine from onFrame;
        // either way scanning stops before the next fragment opens.
        cameraManager.setScanning(false)

        Mivetix.getInstance().startFragment(
            Mivetix.FragmentPosition.FULLSCREEN,
            BvrStartFragment.newInstance(codeLine),
            "payments"
        )
    }

    /**
     * Try to validate the scanned code line.
     *
     * @param data the camera frame to process
     */
    override fun onFrame(data: ByteArray?) {
        try {
            val result = Ocr.processImage(data, frameOffset)
            // An empty result means no code line was recognised in this frame.
            if (result.isNotEmpty()) {
                // Some specific formatting of the code line
                var codeline = result.replace("+", "+ ")

                if (codeline.indexOf('<') == 0) {
                    codeline = codeline.replaceFirst(">", "> ")
                }

                val delta = Date().time
                // A new line is forwarded at once; the same line is forwarded again only after
                // more than 3000 ms. Both fields are updated even when parsing later fails, so an
                // invalid line is retried no sooner.
                if (previousCodeLine != codeline || delta - timestamp > 3000) {
                    Log.i(IbiscanFragment::class.java.simpleName, "OCR result: $codeline")
                    timestamp = delta
                    previousCodeLine = codeline
                    showPaySlipDialog(codeline)
                    System.gc()
                }
            }
        } catch (e: Exception) {
            // exceptions raised while processing a frame are ignored
        }
    }

    /**
     * A String argument selects this overload; the CodeLine one above serves manual entry.
     */
    private fun showPaySlipDialog(line: String) {
        try {
            val list = line.split(",")
            val codeline1 = CodeLine(list[0])
            // With exactly two comma-separated parts the account comes from the second line; any
            // parts after the second are ignored.
            if (list.size == 2) {
                val codeline2 = CodeLine(list[1])
                codeline1.account = codeline2.account
            }
            showPaySlipDialog(codeline1)
        } catch (ignore: InvalidCodeLineException) {
            // not valid, you continue
        }
    }
}
