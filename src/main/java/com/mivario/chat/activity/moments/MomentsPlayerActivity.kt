/*
 * Plays one video full screen in ExoPlayer from a uri passed in the intent, showing an optional
 * thumbnail and a progress bar until the player first becomes ready. The player exists only while
 * the activity is in the foreground. onPause releases it after saving its position, item index and
 * play state, and onResume builds a new player that seeks back to them. Sources flagged by the
 * urlIsWeb extra get a player with tuned buffering, and all others use the default player.
 */
package com.mivario.chat.activity.moments

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.upstream.DefaultAllocator
import com.bumptech.glide.Glide
import com.mivario.chat.AppLifecycle
import com.mivario.chat.databinding.ActivityMomentsPlayerBinding

class MomentsPlayerActivity : AppCompatActivity() {

    private var playWhenReady = true
    private var playbackPosition: Long = 0
    private var currentItem = 0
    private var uri: Uri? = null
    /**
     * Set from the urlIsWeb extra, with false as the default. It decides which player setup
     * playWithExoPlayer builds.
     */
    private var urlIsWeb: Boolean = false

    private lateinit var binding: ActivityMomentsPlayerBinding

    private var player: ExoPlayer? = null
    private lateinit var httpDataSourceFactory: HttpDataSource.Factory
    private var defaultDataSourceFactory: DefaultDataSourceFactory? = null
    private var cacheDataSourceFactory: DataSource.Factory? = null
    private val simpleCache: SimpleCache = AppLifecycle.simpleCache
    private var builder = DefaultLoadControl.Builder()
    /**
     * These are millisecond values fed to setBufferDurationsMs. Playback starts once 1000 ms is
     * buffered and resumes after a stall at 1500 ms. Loading keeps the buffer between 1500 and
     * 15000 ms.
     */
    private var loadControlStartPlayBufferMs = 1000
    private var loadControlMinBufferMs = 1500
    private var loadControlAfterRebufferMs = 1500
    private var loadControlDefaultMaxBufferMs = 15000


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE blocks screenshots and screen recording of this window and blanks it in the
        // recent apps list.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        binding = ActivityMomentsPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backBtn.setOnClickListener { finish() }


        uri = Uri.parse(intent.getStringExtra("uri"))
        urlIsWeb = intent.getBooleanExtra("urlIsWeb", false)
        if (intent.hasExtra("thumbnailPath")) {

            val thumbnailPath = intent.getStringExtra("thumbnailPath")

            Glide.with(this)
                .load(thumbnailPath)
                .override(binding.vidPlaceholder.height, binding.vidPlaceholder.width)
                .thumbnail(0.1f)
                .into(binding.vidPlaceholder)
        }

        // On a first launch, onResume then finds player non-null and does not build a second one.
        playWithExoPlayer(uri!!)
    }

    private fun playWithExoPlayer(uri: Uri) {

        try {
            if (urlIsWeb) {
                // Lets a request follow redirects between http and https.
                httpDataSourceFactory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)

                defaultDataSourceFactory = DefaultDataSourceFactory(this, httpDataSourceFactory)
                cacheDataSourceFactory = CacheDataSource.Factory().setCache(simpleCache)
                    .setUpstreamDataSourceFactory(httpDataSourceFactory)
                    .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR).also {
                        cacheDataSourceFactory = it
                    }
                builder = DefaultLoadControl.Builder()
                // setBufferDurationsMs takes the min, max, start and after-rebuffer durations in
                // that order, which is why the fields appear here out of declaration order. The
                // allocator trims its memory on reset. Prioritizing time thresholds lets the time
                // limits win over the allocated-bytes limit.
                builder.setBufferDurationsMs(
                    loadControlMinBufferMs,
                    loadControlDefaultMaxBufferMs,
                    loadControlStartPlayBufferMs,
                    loadControlAfterRebufferMs
                )
                    .setAllocator(
                        DefaultAllocator(
                            true,
                            5242880
                        )
                    )
                    .setPrioritizeTimeOverSizeThresholds(true)

                val loadControl: DefaultLoadControl = builder.build()

                player = ExoPlayer.Builder(this)
                    .setLoadControl(loadControl).build()
                binding.exoplayerView.player = player
                val mediaItem = MediaItem.fromUri(uri)
                player!!.setMediaItem(mediaItem)
                player!!.playWhenReady = playWhenReady
                // Saved state starts at item 0, position 0, with autoplay on. After a pause it
                // holds the values releasePlayer stored, so pausing at 12 s gives seekTo(0,
                // 12000).
                player!!.seekTo(currentItem, playbackPosition)
                player!!.prepare()
            } else {
                player = ExoPlayer.Builder(this).build()
                binding.exoplayerView.player = player
                val mediaItem = MediaItem.fromUri(uri)
                player!!.setMediaItem(mediaItem)
                player!!.playWhenReady = playWhenReady
                player!!.seekTo(currentItem, playbackPosition)
                player!!.prepare()
            }

            // Each new player gets its own listener. Only STATE_READY hides the loading views, and
            // nothing shows them again, so later buffering stalls leave them hidden.
            player!!.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    if (playbackState == Player.STATE_READY) {
                        binding.pgBar.visibility = View.GONE
                        binding.vidPlaceholder.visibility = View.GONE
                    }
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun closeExoPlayer() {
        releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        closeExoPlayer()
    }

    override fun onResume() {
        super.onResume()
        if (player == null) {
            playWithExoPlayer(uri!!)
        }
    }

    /**
     * Position, item index and playWhenReady are read before release, because the player cannot be
     * queried afterwards. Setting player to null is what lets onResume rebuild it.
     */
    private fun releasePlayer() {
        if (player != null) {
            playbackPosition = player!!.currentPosition
            currentItem = player!!.currentMediaItemIndex
            playWhenReady = player!!.playWhenReady
            player!!.release()
        }

        player = null
    }
}
