/*
 * Adds no behavior to FileProvider; having its own class lets it be registered as a separate
 * provider.
 */
package com.tordatec.mediapicker.picker.provider;

import androidx.core.content.FileProvider;

public class ImagePickerProvider extends FileProvider {
}
