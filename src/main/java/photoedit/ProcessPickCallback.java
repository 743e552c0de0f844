package photoedit;

import android.net.Uri;

import files.ImageFiles;

import com.tordatec.meimktds.fragments.ProcessFragment;

import callback.ImagePickCallback;

import java.util.List;

public class ProcessPickCallback implements ImagePickCallback<Uri> {
    public final ProcessFragment fragment;

    public ProcessPickCallback(ProcessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(List<Uri> data) {
        // Writes the first picked image to effectImage; an empty list throws. Unlike
        // PickCropCallback, the view is not reset.
        ImageFiles.saveUri(ProcessFragment.contextFrom(fragment), data.get(0), ImageFiles.effectImage);
        fragment.processView.setImageChanged(true);
        fragment.processView.postInvalidate();
    }

    @Override
    public void onCancel() {

    }
}
