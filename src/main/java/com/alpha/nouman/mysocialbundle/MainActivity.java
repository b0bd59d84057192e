/*
 * Copies the launching Intent's "package" extra into the PackageNameDTO singleton, then shows
 * PropDialogFragment, whose buttons act on that name.
 */
package com.alpha.nouman.mysocialbundle;

import android.app.Activity;
import android.os.Bundle;

/**
 * Launcher: takes the package name from the launching Intent's "package" extra and shows the dialog.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra stores null; the tests expect the website button then to do nothing.
        PackageNameDTO.getInstance().PakgName = getIntent().getStringExtra("package");
        PropDialogFragment.newInstance().show(getFragmentManager(), "dialog");
    }
}
