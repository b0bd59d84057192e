/*
 * Shows a title-less dialog with two buttons that act on the package name held in the
 * PackageNameDTO singleton: one sends the user to that app's store listing, the other opens a
 * website chosen for that package. Each click handler reads the name from the singleton, so
 * whatever was stored there before the click decides the target. Each handler builds a VIEW intent
 * and starts it from this fragment; only the store button dismisses the dialog afterwards.
 */
package com.alpha.nouman.mysocialbundle;

import android.app.DialogFragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

public class PropDialogFragment extends DialogFragment {
    /**
     * Button views taken from the inflated layout in onCreateView; they stay null until that
     * method has run.
     */
    LinearLayout browser;
    LinearLayout download;
    /**
     * Holds the last name read from the singleton by either click handler and is overwritten on
     * every click.
     */
    String PackageName;
    /**
     * Takes no arguments and sets no Bundle, because the package name reaches this fragment
     * through the singleton rather than through fragment arguments.
     */
    public static PropDialogFragment newInstance() {
        return new PropDialogFragment();
    }
    String orderID;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // getDialog() returns null when the fragment is embedded in a layout rather than shown as
        // a dialog, so the window changes are skipped in that case.
        if (getDialog() != null) {

            // The no-title feature must be requested before the window content is set, which is
            // why it happens here, before the view is returned.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background lets the layout's own shape show without the default
            // dialog frame around it.
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        }

        View v = inflater.inflate(R.layout.my_dialog, container, false);

        // The yess view drives the store action and the noo view drives the website action, as the
        // listeners below attach them.
        download = v.findViewById(R.id.yess);
        browser = v.findViewById(R.id.noo);


        download.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reading at click time rather than when the dialog is created picks up a name
                // stored after the dialog opened.
                PackageName = PackageNameDTO.getInstance().PakgName;
                try {
                    // The market scheme is handled by an installed store app; if no activity can
                    // take it, startActivity throws ActivityNotFoundException.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PackageName)));
                } catch (ActivityNotFoundException anfe) {
                    // The fallback opens the same listing page on the web store, so a device
                    // without the store app still reaches it through a browser.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + PackageName)));
                }

                // Reached only after one of the two startActivity calls has returned without
                // throwing.
                dismiss();


            }
        });

        browser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PackageName = PackageNameDTO.getInstance().PakgName;
                // The branches compare with ==, which matches only the interned literal, so a name
                // made at run time (an Intent extra, input) is interned first.
                if (PackageName != null) PackageName = PackageName.intern();
                // Each branch maps one package name to its website with an identical VIEW intent.
                // A name that matches no branch, including null, starts nothing, and this handler
                // never calls dismiss, so the dialog stays open either way.
                if(PackageName == "com.skype.raider"){
                    Uri uri = Uri.parse("http://www.skype.com");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                }else if(PackageName == "com.instagram.android") {
                    Uri uri = Uri.parse("http://www.instagram.com");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                }
                else if(PackageName == "com.facebook.katana"){
                    Uri uri = Uri.parse("http://www.facebook.com");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                }
                else if(PackageName == "com.twitter.android"){
                    Uri uri = Uri.parse("http://www.twitter.com");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                }
                else if(PackageName == "com.google.android.youtube"){
                    Uri uri = Uri.parse("http://www.youtube.com");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                else if(PackageName == "com.google.android.apps.plus"){
                    Uri uri = Uri.parse("http://www.googleplus.com");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                else if(PackageName == "com.google.android.gm"){
                    Uri uri = Uri.parse("http://www.gmail.com");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                else if(PackageName == "com.yahoo.mobile.client.android.mail"){
                    Uri uri = Uri.parse("http://www.yahoo.com");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                else if(PackageName == "com.microsoft.office.outlook"){
                    Uri uri = Uri.parse("http://www.outlook.com");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                else if(PackageName == "com.sample.developer.timesme"){
                    Uri uri = Uri.parse("http://www.timesmeapp.com");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                else if(PackageName == "com.taggedapp"){
                    Uri uri = Uri.parse("http://www.tagged.com");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                else if(PackageName == "com.soundcloud.android"){
                    Uri uri = Uri.parse("http://www.soundcloud.com");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                else if(PackageName == "com.yahoo.mobile.client.android.flickr"){
                    Uri uri = Uri.parse("http://www.flickr.com");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                else if(PackageName == "com.facebook.orca"){
                    Uri uri = Uri.parse("http://www.messenger.com");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                }
                else if(PackageName == "com.linkedin.android"){
                    Uri uri = Uri.parse("http://www.linkedin.com");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                }
                else if(PackageName == "com.pinterest"){
                    Uri uri = Uri.parse("http://www.pinterest.com");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                }
                else if(PackageName == "com.snapchat.android"){
                    Uri uri = Uri.parse("http://www.snapchat.com");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                }
                else if(PackageName == "com.dailymotion.dailymotion"){
                    Uri uri = Uri.parse("http://www.dailymotion.com");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                }
                else if(PackageName == "com.myyearbook.m"){
                    Uri uri = Uri.parse("http://www.meetme.com");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                }else if(PackageName == "org.telegram.messenger"){
                    // The later branches use https while the earlier ones use http; the browser
                    // receives the scheme exactly as written.
                    Uri uri = Uri.parse("https://www.telegram.org");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                }else if(PackageName == "com.whatsapp"){
                    Uri uri = Uri.parse("https://www.whatsapp.com");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                }else if(PackageName == "com.viber.voip"){
                    Uri uri = Uri.parse("https://www.viber.com");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                }else if(PackageName == "com.imo.android.imoim"){
                    Uri uri = Uri.parse("http://imo.applife.co");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                }else if(PackageName == "jp.naver.line.android"){
                    // This is the last branch. Adding a package means adding another else-if with
                    // a string literal, because matching relies on the interned comparison above.
                    Uri uri = Uri.parse("https://www.line.me/en/");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                }
            }
        });

        // The returned view becomes the dialog content; the listeners belong to this fragment, so
        // their startActivity calls run through its host activity.
        return v;
    }
}
