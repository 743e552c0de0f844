/*
 * Plays the video named by the fragment's "currentUri" argument in a VideoView and starts it as
 * soon as the view is created. onViewCreated wires the back, play and centre buttons, the seek bar
 * and the prepared and completion listeners. It then sets the URI, starts playback and posts the
 * progress runnable, which reposts itself on the video view every 500 ms until onDestroyView
 * removes it. togglePlay and the completion listener both set the icons through showPlaying.
 */
package video;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tordatec.mediapicker.R;
import com.tordatec.mediapicker.databinding.FragmentVideoViewBinding;

import utils.DurationFormatter;

/**
 * Plays the video at the "currentUri" argument, with play/pause, a seek bar and the times.
 */
public class VideoViewFragment extends Fragment {
    public FragmentVideoViewBinding binding;

    /** Moves the seek bar and the elapsed time along while the view lives. */
    public final Runnable progress = new Runnable() {
        @Override
        public void run() {
            // The position is in milliseconds, the same unit as the duration set as the seek bar's
            // max when the video is prepared.
            int position = binding.videoviewView.getCurrentPosition();
            binding.videoSeekbar.setProgress(position);
            binding.videoTvStartTime.setText(DurationFormatter.format(position));
            // Reposting on the video view keeps this loop running; only the removeCallbacks in
            // onDestroyView stops it.
            binding.videoviewView.postDelayed(this, 500);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentVideoViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when the fragment was given no arguments.
        Uri uri = requireArguments().getParcelable("currentUri");
        binding.videoIvBack.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        binding.videoIvPlay.setOnClickListener(v -> togglePlay());
        binding.videoIvState.setOnClickListener(v -> togglePlay());
        binding.videoviewView.setOnPreparedListener(mp -> {
            binding.videoSeekbar.setMax(mp.getDuration());
            binding.videoTvTotalTime.setText(DurationFormatter.format(mp.getDuration()));
        });
        // At the end of the video only the icons change; the progress loop keeps running.
        binding.videoviewView.setOnCompletionListener(mp -> showPlaying(false));
        binding.videoSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int position, boolean fromUser) {
                // The progress loop's own setProgress calls reach this listener with fromUser
                // false; without this check, each tick would seek back to the current position.
                if (fromUser) {
                    binding.videoviewView.seekTo(position);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.videoviewView.setVideoURI(uri);
        // Nothing is playing yet, so this takes the start branch.
        togglePlay();
        binding.videoviewView.post(progress);
    }

    public final void togglePlay() {
        if (binding.videoviewView.isPlaying()) {
            binding.videoviewView.pause();
        } else {
            binding.videoviewView.start();
        }
        // The icons follow the state read back from the view, not the branch that was taken.
        showPlaying(binding.videoviewView.isPlaying());
    }

    /** The pause sign while playing, the play sign (also in the middle) while stopped. */
    public final void showPlaying(boolean playing) {
        binding.videoIvPlay.setImageResource(playing ? R.mipmap.icon_video_pause : R.mipmap.icon_video_play);
        binding.videoIvState.setVisibility(playing ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, the self-reposting progress runnable would stay queued on the view after
        // the fragment's view is gone.
        binding.videoviewView.removeCallbacks(progress);
    }
}
