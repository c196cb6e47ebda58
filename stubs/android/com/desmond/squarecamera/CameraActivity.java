// Stands in for CameraActivity of com.desmond:squarecamera, which is not served here. There is no
// camera to take a picture with: it writes a small solid-colour JPEG of its own and hands back its
// Uri, as the library hands back the Uri of the picture taken. It is kept in filesDir, since
// FileUtil.from copies a picked file into cacheDir under the same name.
package com.desmond.squarecamera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class CameraActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(0x4C, 0xAF, 0x50));
        try {
            File file = File.createTempFile("camera", ".jpg", getFilesDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        finish();
    }
}
