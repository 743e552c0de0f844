package photoedit;

import android.net.Uri;

import files.ImageFiles;

import com.tordatec.meimktds.fragments.ProcessFragment;

import callback.ImagePickCallback;

import java.util.List;

public class PickCropCallback implements ImagePickCallback<Uri> {
    public final ProcessFragment fragment;

    public PickCropCallback(ProcessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(List<Uri> data) {
        // Only the first picked Uri is used; an empty list throws. The image overwrites
        // pickedPhotoPath before the view is reset.
        ImageFiles.saveUri(ProcessFragment.hostContextFrom(fragment), data.get(0), ImageFiles.pickedPhotoPath);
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
