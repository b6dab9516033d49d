// Stand-in for the component runtime's Camera: TakePicture asks the device's camera app for a
// picture; AfterPicture gives the path of the picture it took.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.File;
import java.io.IOException;

public class Camera implements Component {
    private final Form form;

    public Camera(ComponentContainer container) {
        form = container.$form();
    }

    @Override
    public Form $form() {
        return form;
    }

    public void TakePicture() throws IOException {
        File picture = File.createTempFile("picture", ".jpg", form.getExternalFilesDir(null));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(picture));
        form.$startForResult(intent, resultCode -> {
            if (resultCode == Activity.RESULT_OK && picture.length() > 0) {
                EventDispatcher.dispatchEvent(this, "AfterPicture", picture.getAbsolutePath());
            } else {
                picture.delete();
            }
        });
    }
}
