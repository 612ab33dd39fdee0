/*
 * Shows a guide video with a separate audio track. onCreateView inflates the layout, starts the
 * video from a raw resource and creates a MediaPlayer for the audio. onViewCreated then starts
 * that audio, so it relies on the player already being created. onDestroyView stops and frees
 * both. The callback fires when the video completes, or right away if setup throws.
 */
package com.lorrizo.buddy.uiLayer.view.videoGuide

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lorrizo.buddy.R

class GuideFragment : Fragment() {
    private val resLayoutID = R.layout.fragment_guide

    private var customVideoView: VedioGuideView? = null

    private var mMediaPlayer: MediaPlayer? = null

    /**
     * Read in the catch during onCreateView, so assign it before the view is created for setup
     * failures to be reported.
     */
    var callback: GuideCallback? = null

    protected fun setContentView(): Int {
        return this.resLayoutID
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(resLayoutID, container, false)

        customVideoView = rootView.findViewById(R.id.guide_videoview)
        // A clickable root consumes touches so they do not reach views underneath.
        rootView.isClickable = true
        try {
            // With no attached activity nothing plays and the callback never fires.
            activity?.let {

                val uri = Uri.parse("android.resource://${it.packageName}/${R.raw.novastar600_2}")
                customVideoView?.playVideo(uri)
                customVideoView?.setOnCompletionListener {
                    callback?.onVideoFinish()

                }

                // MediaPlayer.create returns null on failure, in which case the later start is
                // skipped.
                mMediaPlayer = MediaPlayer.create(activity, R.raw.guideaudio)


            }
        } catch (e: Exception) {
            callback?.onVideoFinish()

        }


        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mMediaPlayer?.start()

    }


    override fun onDestroyView() {

        super.onDestroyView()

        try {
            customVideoView?.stopPlayback()
            mMediaPlayer?.stop()
        } catch (e: Exception) {

        }
        // Kept outside the try so the player is still released if stopping throws.
        mMediaPlayer?.release()
        mMediaPlayer = null

    }


}
