package photoedit;

import android.net.Uri;

import utils.ImageFiles;

import com.tordatec.meimktds.fragments.ProcessFragment;

import picker.ImagePickCallback;

import java.util.List;

public class PickCropCallback implements ImagePickCallback<Uri> {
    public final ProcessFragment fragment;

    public PickCropCallback(ProcessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(List<Uri> data) {
        // Only the first picked Uri is used; an empty list throws. The image overwrites
        // SOURCE_PATH before the view is reset.
        ImageFiles.saveUri(ProcessFragment.hostContextFrom(fragment), data.get(0), ImageFiles.SOURCE_PATH);
        fragment.resetProcessView();
        // Marks the image changed so the next draw, queued from any thread by postInvalidate,
        // reloads it.
        fragment.processView.setImageChanged(true);
        fragment.processView.postInvalidate();
    }

    @Override
    public void onCancel() {

    }
}
