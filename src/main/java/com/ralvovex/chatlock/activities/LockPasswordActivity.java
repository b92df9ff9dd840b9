/*
 * Shows a numeric PIN screen over a locked app, with that app's icon, an ad banner and a live
 * camera preview. Digit buttons append to the password field. The cancel button removes the last
 * digit, or clears the field on a long press. OK compares the text with the PIN held by
 * SharedPrefManager: a match calls correctPinOrPattern from BaseActivity, and a mismatch shows a
 * toast and runs TakePictureTask. That task fires the preview's camera so jpegCallback can save a
 * rotated, mirrored JPEG under external storage beside a .nomedia marker. onCreate reads the
 * locked package from the intent before looking up its icon.
 */
package com.ralvovex.chatlock.activities;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.ralvovex.chatlock.R;
import com.ralvovex.chatlock.common.SharedPrefManager;
import com.ralvovex.chatlock.customview.CameraPreview;
import com.ralvovex.chatlock.model.AppModel;
import com.ralvovex.chatlock.util.AdUtil;
import com.ralvovex.chatlock.util.AppUtil;
import com.ralvovex.chatlock.util.IntentUtil;
import com.ralvovex.chatlock.util.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LockPasswordActivity extends BaseActivity {
    @BindView(R.id.app_icon)
    ImageView mAppIcon;
    //Layout in layout file
    @BindView(R.id.txtPassword)
    EditText txtPassword;
    @BindView(R.id.preview)
    FrameLayout layoutPreview;
    @BindView(R.id.layoutAdmob)
    LinearLayout mLayoutAdmob;
    //Other variable
    private String mPackageName = "";
    /**
     * Added to layoutPreview in onCreate; TakePictureTask reaches its camera field both to capture
     * and to restart the preview afterwards.
     */
    private CameraPreview preview;
    private Camera camera;
    private SharedPrefManager mSharedPrefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_password);
        ButterKnife.bind(this);
        mSharedPrefManager = SharedPrefManager.getInstance(this);
        // Extras are optional: without them flag keeps its inherited value and mPackageName keeps
        // its empty default.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            flag = extras.getString("start");
            mPackageName = extras.getString("package");
        }
        // The preview must be attached before any wrong PIN is entered, because TakePictureTask
        // uses preview.camera; if that camera is not ready the task's exception is caught and
        // printed.
        preview = new CameraPreview(this);
        layoutPreview.addView(preview);
        AppModel appsModel = getApplicationLocked(mPackageName);
        if (null != appsModel) {
            mAppIcon.setImageBitmap(appsModel.getIcon());
        }
        AdUtil.showBanner(this, mLayoutAdmob, false);
        trackEvent(getResources().getString(R.string.app_name), getResources().getString(R.string.lock_password_screen), "");
    }

    @Override
    public void onResume() {
        trackView(getResources().getString(R.string.lock_password_screen));
        super.onResume();
    }

    @Override
    protected void onPause() {
        try {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Get Detail Application
     *
     * @param packageAppLocked : package name application locked
     * @return AppModel
     */
    private AppModel getApplicationLocked(String packageAppLocked) {
        AppModel appsModel = new AppModel();
        try {
            PackageManager pm = getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(packageAppLocked, 0);
            String name = (String) pm.getApplicationLabel(ai);
            Drawable icon = pm.getApplicationIcon(ai);
            Bitmap appIcon = AppUtil.getAppIcon(packageAppLocked, icon);
            appsModel.setIcon(appIcon);
            appsModel.setName(name);
            appsModel.setPackageName(packageAppLocked);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appsModel;
    }

    @OnClick(R.id.btn0)
    public void clickBtn0(View view) {
        setTextNumber(0);
    }

    @OnClick(R.id.btn1)
    public void clickBtn1(View view) {
        setTextNumber(1);
    }

    @OnClick(R.id.btn2)
    public void clickBtn2(View view) {
        setTextNumber(2);
    }

    @OnClick(R.id.btn3)
    public void clickBtn3(View view) {
        setTextNumber(3);
    }

    @OnClick(R.id.btn4)
    public void clickBtn4(View view) {
        setTextNumber(4);
    }

    @OnClick(R.id.btn5)
    public void clickBtn5(View view) {
        setTextNumber(5);
    }

    @OnClick(R.id.btn6)
    public void clickBtn6(View view) {
        setTextNumber(6);
    }

    @OnClick(R.id.btn7)
    public void clickBtn7(View view) {
        setTextNumber(7);
    }

    @OnClick(R.id.btn8)
    public void clickBtn8(View view) {
        setTextNumber(8);
    }

    @OnClick(R.id.btn9)
    public void clickBtn9(View view) {
        setTextNumber(9);
    }

    @OnClick(R.id.btnCancel)
    public void clickBtnCancel(View view) {
        // Removes only the last character, so "123" becomes "12"; on empty text nothing happens,
        // so repeated presses stop at zero length.
        String data = txtPassword.getText().toString();
        if (!StringUtil.isEmpty(data)) {
            txtPassword.setText(data.substring(0, data.length() - 1));
        }
    }

    /**
     * Returning false leaves the long press unconsumed, so the click that follows on release also
     * runs clickBtnCancel; it then sees empty text and its isEmpty guard makes it a no-op.
     */
    @OnLongClick(R.id.btnCancel)
    public boolean longClickBtnCancel(View view) {
        txtPassword.setText("");
        return false;
    }

    @OnClick(R.id.btnOk)
    public void clickBtnOk(View view) {
        // Exact string comparison against the stored PIN, so "0123" and "123" do not match.
        if (txtPassword.getText().toString().equals(mSharedPrefManager.getPassword())) {
            correctPinOrPattern();
        } else {
            new TakePictureTask().execute();
            Toast.makeText(getApplicationContext(), context.getResources().getString(R.string.enter_password_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Appends the digit to the current text, so "12" with 3 gives "123"; no length limit is
     * applied here.
     */
    private void setTextNumber(int number) {
        String password = txtPassword.getText().toString();
        txtPassword.setText(password + number);
    }

    @Override
    public void onBackPressed() {
        // startHome runs before the default back handling finishes this activity.
        IntentUtil.startHome(this);
        super.onBackPressed();
    }

    /**
     * doInBackground triggers takePicture off the UI thread and then sleeps one second.
     * onPostExecute runs on the UI thread after that pause and restarts the preview, because the
     * Camera API stops previewing once a picture is taken. Exceptions in either step are printed
     * and the task ends quietly.
     */
    private class TakePictureTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPostExecute(Void aVoid) {
            try {
                preview.camera.startPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                preview.camera.takePicture(null, null, jpegCallback);
                Thread.sleep(1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    Camera.PictureCallback jpegCallback = new Camera.PictureCallback() {
        // Receives the JPEG bytes from takePicture; the target folder is reused or created, and if
        // neither works nothing is saved.
        public void onPictureTaken(byte[] data, Camera camera) {
            File file = getDir();
            if (file.exists() || file.mkdirs()) {
                createNoMedia(file);
                // The timestamp has one-second resolution, so two captures in the same second
                // share a name and the later write overwrites the earlier file.
                SimpleDateFormat fmt_Date = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
                String string_Date = fmt_Date.format(new Date());
                String fileName = "Intruder_" + string_Date + ".jpg";
                String pathFile = file.getPath() + File.separator + fileName;
                file = new File(pathFile);
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                    Bitmap realImage = BitmapFactory.decodeByteArray(data, 0, data.length);
                    // The bytes are decoded, passed through rotate and re-encoded at quality 100
                    // rather than written as received, so the saved image carries the transform.
                    rotate(realImage, 90).compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();
                } catch (Exception error) {
                    Log.d("FileSystem", "File" + pathFile + "not saved: " + error.getMessage());
                    try {
                        if (fos != null) fos.close();
                    } catch (IOException ignored) {
                    }
                    file.delete();
                }
            }
        }
    };

    /**
     * Resolves to the external storage root plus "/data/" plus this app's package name; the folder
     * itself is created in jpegCallback, not here.
     */
    private File getDir() {
        File sdDir = new File(Environment.getExternalStorageDirectory() + "/data");
        return new File(sdDir, getPackageName());
    }

    /**
     * On SDK versions above HONEYCOMB_MR2 the first 90-degree matrix is replaced by one that
     * rotates 270 degrees and then flips horizontally, since the mirrorY values negate x; older
     * versions keep the plain 90-degree rotation. createBitmap with filtering applies the matrix
     * and sizes the result, so a w by h input comes back h by w.
     */
    private Bitmap rotate(Bitmap b, int degrees) {
        Matrix matrix = new Matrix();
        matrix.preRotate(90);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR2) {
            matrix = new Matrix();
            Matrix matrixMirrorY = new Matrix();
            float[] mirrorY = {-1, 0, 0, 0, 1, 0, 0, 0, 1};
            matrixMirrorY.setValues(mirrorY);
            matrix.postConcat(matrixMirrorY);
            matrix.preRotate(270);
        }
        b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
        return b;
    }

    /**
     * Opens the file to append or overwrite according to the flag and writes the string in the
     * platform default charset; the writer is closed before the stream it wraps.
     */
    public static void writeStringToFile(File file, String string, boolean append) throws IOException {
        FileOutputStream fileOut = new FileOutputStream(file, append);
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOut);
        outputStreamWriter.append(string);
        outputStreamWriter.close();
        fileOut.close();
    }

    /**
     * A .nomedia file makes the Android media scanner skip the folder, so the saved photos stay
     * out of gallery listings. It is rewritten with "WL" on every capture, and any error is
     * ignored.
     */
    public static void createNoMedia(File dir) {
        try {
            File noMedia = new File(dir, ".nomedia");
            writeStringToFile(noMedia, "WL", false);
        } catch (Exception ignore) {

        }
    }
}
