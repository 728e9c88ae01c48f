/*
 * Shows the photo that PhotoEditActivity last saved, offers to share it to Facebook, Instagram,
 * WhatsApp or any app through a chooser, and on back press either returns to EnterActivity or
 * schedules a rating dialog. The saved image comes from three static fields of PhotoEditActivity
 * (savedBitmap, savedFileLabel, savedFilePath), which must be filled before this activity starts.
 * onCreate builds one ACTION_SEND intent that the three app buttons reuse, each pinning it to its
 * own package first. The "SetRateUs" preference is shared with the rating dialog: its buttons
 * write it, and onBackPressed and showRateDialog read it.
 */
package taldelor.smokytextphotoframe.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import taldelor.smokytextphotoframe.R;
import taldelor.smokytextphotoframe.helper.CircleImageView;

import java.io.File;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.PreferenceHelper;

/**
 * Screen that appears after a save. Its rating-dialog state lives in instance fields, so each new
 * instance starts with no dialog scheduled.
 */
public class SaveWithShareActivity extends BaseActivity {

    /**
     * Static, so one value is shared by every instance. In this file it is only read, in
     * showRateDialog, where true stops the rating dialog from being scheduled at all.
     */
    public static Boolean skipRateDialog = false;
    TextView titleView, filePathView;
    ImageView homeButton, facebookButton, instagramButton, whatsappButton,
            shareMoreButton;
    CircleImageView saveImage;
    Toolbar toolbar;
    /**
     * Built once in onCreate and mutated by each app button's setPackage call, so the last button
     * pressed decides which package the intent targets.
     */
    Intent shareIntent;
    /* admob banner ad added */
    AdView adView;
    /* for showing dialog for rate us */
    private Dialog rateDialog;
    /**
     * Set to true when the delayed rating dialog is posted and never cleared, so later back
     * presses in the same instance do not post a second one.
     */
    private boolean rateDialogScheduled;
    /**
     * Refreshed from the "SetRateUs" preference on each showRateDialog call rather than cached
     * across calls.
     */
    private boolean rateUsSet;

    /**
     * Wires up the toolbar, banner ad, saved-image preview and share buttons. It reads
     * PhotoEditActivity's static save results, so a missing savedFilePath would fail here, when
     * the File is built, before any button is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_with_share);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleView = (TextView) toolbar.findViewById(R.id.title);
        homeButton = (ImageView) toolbar.findViewById(R.id.home);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the toolbar home button through the same back logic, so it also may open
                // the rating dialog instead of leaving.
                onBackPressed();
            }
        });

		/* adView for banner */
        adView = (AdView) findViewById(R.id.adView);
        // When AppUtils.shouldLoadAds returns false, the banner is set to GONE so it takes no
        // space in the layout, and no request is built.
        if (AppUtils.shouldLoadAds(SaveWithShareActivity.this)) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }
        saveImage = (CircleImageView) findViewById(R.id.saveimage);
        filePathView = (TextView) findViewById(R.id.filepath);
        // A TextView has to be selected for marquee ellipsizing to scroll, so this keeps a long
        // file label moving if the layout asks for a marquee.
        filePathView.setSelected(true);

        facebookButton = (ImageView) findViewById(R.id.facebook);
        instagramButton = (ImageView) findViewById(R.id.instagram);
        whatsappButton = (ImageView) findViewById(R.id.whatsapp);
        shareMoreButton = (ImageView) findViewById(R.id.sharemore);

        // The bitmap is read from PhotoEditActivity's static field, not decoded from the file, so
        // the preview shows whatever bitmap that field holds at this moment.
        saveImage.setImageBitmap(PhotoEditActivity.savedBitmap);
        saveImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showFullImageDialog();
            }
        });
        // The leading space separates the label from whatever precedes it in the layout.
        filePathView.setText(" " + PhotoEditActivity.savedFileLabel);

        shareIntent = new Intent(Intent.ACTION_SEND);
        // The authority is the package name plus ".provider" and must match a FileProvider
        // declared for the app. getUriForFile throws IllegalArgumentException if the file lies
        // outside the provider's configured paths, which here would end onCreate.
        Uri photoUri = FileProvider.getUriForFile(
                SaveWithShareActivity.this,
                getPackageName() + ".provider",
                new File(PhotoEditActivity.savedFilePath));
        shareIntent.setType("image/*");
        shareIntent
                .putExtra(
                        Intent.EXTRA_TEXT,
                        "" + AppUtils.shareMessage
                                + " Created By : " + AppUtils.creatorName);
        // The content Uri from FileProvider is what receiving apps read the image from. The text
        // extra is the share message followed by " Created By : " and the creator name.
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoUri);

        facebookButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The catch covers failures from startActivity as well as the lookup, for example
                // an installed app that has no activity for this intent, and shows the same toast
                // as the not-installed branch.
                try {
                    boolean isAppInstalled = isPackageInstalled(
                            "com.facebook.katana", getPackageManager());

                    if (isAppInstalled) {
                        // Restricting the intent to one package sends it straight to that app with
                        // no chooser. Because shareIntent is shared, this overwrites any package
                        // set by an earlier tap.
                        shareIntent.setPackage("com.facebook.katana");
                        startActivity(shareIntent);
                    } else {
                        Toast.makeText(SaveWithShareActivity.this,
                                "Facebook doesn't installed",
                                Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(SaveWithShareActivity.this,
                            "Facebook doesn't installed",
                            Toast.LENGTH_LONG).show();
                }
            }
        });
        // Same flow as the Facebook button, targeting the Instagram package.
        instagramButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    boolean isAppInstalled = isPackageInstalled(
                            "com.instagram.android", getPackageManager());

                    if (isAppInstalled) {
                        shareIntent.setPackage("com.instagram.android");
                        startActivity(shareIntent);
                    } else {
                        Toast.makeText(SaveWithShareActivity.this,
                                "Instagram doesn't installed",
                                Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(SaveWithShareActivity.this,
                            "Instagram doesn't installed",
                            Toast.LENGTH_LONG).show();
                }
            }
        });
        // Same flow as the Facebook button, targeting the WhatsApp package.
        whatsappButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    boolean isAppInstalled = isPackageInstalled(
                            "com.whatsapp", getPackageManager());

                    if (isAppInstalled) {
                        shareIntent.setPackage("com.whatsapp");
                        startActivity(shareIntent);
                    } else {
                        Toast.makeText(SaveWithShareActivity.this,
                                "WhatsApp doesn't installed",
                                Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(SaveWithShareActivity.this,
                            "WhatsApp doesn't installed",
                            Toast.LENGTH_LONG).show();
                }
            }
        });

        shareMoreButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Builds a fresh intent rather than reusing shareIntent, so no package set by
                // another button restricts it. Its stream is a Uri made straight from the file
                // path rather than from the FileProvider.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(
                        Intent.EXTRA_TEXT,
                        "" + AppUtils.shareMessage
                                + " Created By : " + AppUtils.creatorName);

                share.putExtra(
                        android.content.Intent.EXTRA_STREAM,
                        Uri.fromFile(new File(PhotoEditActivity.savedFilePath)));
                // Wrapping in createChooser shows the system picker every time, even if the user
                // has set a default app for image shares.
                SaveWithShareActivity.this.startActivity(Intent.createChooser(
                        share, "Share Image"));
            }
        });
    }

    /**
     * Shows the saved bitmap in a centred, full-width dialog with its own optional banner ad.
     */
    private void showFullImageDialog() {
        Dialog dialog = new Dialog(SaveWithShareActivity.this);
        // Window features must be requested before setContentView, which is why the title is
        // removed first.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialog.setContentView(R.layout.full_image);
        dialog.setCanceledOnTouchOutside(false);
        // Back dismisses the dialog, but touches outside it do not.
        dialog.setCancelable(true);

        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setGravity(Gravity.CENTER);

        // Copying the current attributes first keeps the animation and gravity set above, so only
        // width and height are replaced when they are written back. For example, the
        // windowAnimations value set on the live attributes survives through copyFrom.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        ImageView fullImage = (ImageView) dialog.findViewById(R.id.fullimage);
        fullImage.setImageBitmap(PhotoEditActivity.savedBitmap);

        AdView adView_fullimage = (AdView) dialog.findViewById(R.id.adView1);
        // Same ad rule as the main banner: if ads are off, the dialog's banner is hidden with
        // GONE.
        if (AppUtils.shouldLoadAds(
                SaveWithShareActivity.this)) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView_fullimage.loadAd(adRequest);
        } else {
            adView_fullimage.setVisibility(View.GONE);
        }

        dialog.show();
    }

    /**
     * Reports whether a package is present by asking PackageManager for its info. getPackageInfo
     * throws NameNotFoundException for an unknown name, which becomes false, and flags of 0
     * request no extra data.
     */
    private boolean isPackageInstalled(String packagename,
                                       PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * super.onBackPressed is never called, so back never finishes the activity by default. It
     * either clears back to EnterActivity or, when "SetRateUs" is false and no dialog exists or is
     * pending, hands off to showRateDialog.
     */
    @Override
    public void onBackPressed() {
        boolean rateUsClick = PreferenceHelper.getBoolean(SaveWithShareActivity.this, "SetRateUs", false);
        if (rateUsClick) {
            Intent intent = new Intent(this,
                    EnterActivity.class);
            // CLEAR_TOP removes activities above an existing EnterActivity, and NEW_TASK is
            // combined with it before this activity finishes.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            /* for showing dialog for rate us */
            if (rateDialog == null && !rateDialogScheduled) {
                showRateDialog();
            }
        }
    }

    /**
     * Posts the rating dialog only if "SetRateUs" is still false and skipRateDialog is false.
     * Otherwise it does nothing.
     */
    private void showRateDialog() {

        rateUsSet = PreferenceHelper.getBoolean(
                SaveWithShareActivity.this,
                "SetRateUs", false);

        /* for showing dialog for rate us */
        if (!rateUsSet && !skipRateDialog) {

            // The dialog is built one second later on the thread that created this Handler.
            // rateDialog stays null until then, so rateDialogScheduled keeps back from asking twice.
            rateDialogScheduled = true;
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {

                    // Built in the delayed Runnable, so rateDialog stays null for about a second
                    // after a back press while rateDialogScheduled blocks repeats.
                    rateDialog = new Dialog(
                            SaveWithShareActivity.this,
                            R.style.DialogAnimationLeftToRight);
                    rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    rateDialog
                            .setContentView(R.layout.rate_dialog_pager);
                    rateDialog
                            .getWindow()
                            .setBackgroundDrawable(
                                    new ColorDrawable(
                                            android.graphics.Color.TRANSPARENT));
                    rateDialog.setCanceledOnTouchOutside(false);
                    // Not cancelable by back or outside touch, so the dialog closes only through
                    // Ask me later, No sorry, or Confirm with a rating above zero.
                    rateDialog.setCancelable(false);

                    final RatingBar ratingBar = (RatingBar) rateDialog.findViewById(R.id.ratingBar);
                    TextView askMeLater = (TextView) rateDialog.findViewById(R.id.askmelater);
                    TextView noSorry = (TextView) rateDialog.findViewById(R.id.nosorry);
                    TextView confirm = (TextView) rateDialog.findViewById(R.id.confirm);
                    final TextView ratingText = (TextView) rateDialog.findViewById(R.id.txtRate);

                    ratingBar
                            .setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

                                @Override
                                public void onRatingChanged(RatingBar ratingBar,
                                                            float rating, boolean fromUser) {

                                    ratingText.setVisibility(View.VISIBLE);

                                    // The float rating is cast to int, so a value of 4.5 truncates
                                    // to 4 and shows "Liked it.". Ratings of 1 and 2 use the dark
                                    // red colour, 3 uses blue, and 4 and 5 use green.
                                    if ((int) ratingBar.getRating() == 0) {

                                        // The label was made visible just above, so a cleared
                                        // rating of 0 hides it again.
                                        ratingText.setVisibility(View.INVISIBLE);
                                    } else if ((int) ratingBar.getRating() == 1) {

                                        ratingText.setTextColor(ContextCompat.getColor(SaveWithShareActivity.this, R.color.darkredr));
                                        ratingText.setText("Hate it.");
                                    } else if ((int) ratingBar.getRating() == 2) {

                                        ratingText.setText("Dislike it.");
                                        ratingText.setTextColor(ContextCompat.getColor(SaveWithShareActivity.this, R.color.darkredr));
                                    } else if ((int) ratingBar.getRating() == 3) {

                                        ratingText.setText("It's Ok");
                                        ratingText.setTextColor(ContextCompat.getColor(
                                                SaveWithShareActivity.this, R.color.bluer));
                                    } else if ((int) ratingBar.getRating() == 4) {

                                        ratingText.setText("Liked it.");
                                        ratingText.setTextColor(ContextCompat.getColor(
                                                SaveWithShareActivity.this, R.color.greenr));
                                    } else if ((int) ratingBar.getRating() == 5) {

                                        ratingText.setText("Loved it.");
                                        ratingText.setTextColor(ContextCompat.getColor(
                                                SaveWithShareActivity.this, R.color.greenr));

                                    }

                                }
                            });

                    askMeLater.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Writes false, so the next back press in a new instance of this
                            // screen asks again. Either way, this one leaves for EnterActivity.
                            PreferenceHelper.setBoolean(
                                    SaveWithShareActivity.this
                                            .getApplicationContext(),
                                    "SetRateUs", false);
                            rateDialog.cancel();

                            Intent intent = new Intent(
                                    SaveWithShareActivity.this,
                                    EnterActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        }
                    });
                    noSorry.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            // Writes true, which makes later back presses go straight to
                            // EnterActivity with no dialog.
                            PreferenceHelper.setBoolean(
                                    SaveWithShareActivity.this
                                            .getApplicationContext(),
                                    "SetRateUs", true);
                            rateDialog.cancel();

                            Intent intent = new Intent(
                                    SaveWithShareActivity.this,
                                    EnterActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        }
                    });
                    confirm.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Uses the bar's current rating rather than the last listener value,
                            // so the read is taken at the moment Confirm is tapped.
                            float ratingVal = ratingBar.getRating();
                            if (ratingVal > 0) {
                                // Ratings above 0 and up to 3.0 get a thanks toast and go home.
                                // Anything above 3.0, for example 3.5 or 4, also opens the store.
                                // Both branches write true to "SetRateUs".
                                if (ratingVal <= 3.0f) {

                                    Toast.makeText(SaveWithShareActivity.this,
                                            "Thanks for Review Us.",
                                            Toast.LENGTH_LONG).show();

                                    PreferenceHelper.setBoolean(
                                            SaveWithShareActivity.this
                                                    .getApplicationContext(),
                                            "SetRateUs", true);
                                    rateDialog.dismiss();

                                    Intent intent = new Intent(
                                            SaveWithShareActivity.this,
                                            EnterActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    finish();

                                } else {
                                    PreferenceHelper.setBoolean(
                                            SaveWithShareActivity.this
                                                    .getApplicationContext(),
                                            "SetRateUs", true);
                                    rateDialog.cancel();

                                    Intent intent = new Intent(
                                            SaveWithShareActivity.this,
                                            EnterActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    finish();

                                    // finish() does not end this method, so the store intent is
                                    // still started after EnterActivity's.
                                    openPlayStore();
                                }
                            } else {
                                // A rating of 0 leaves the dialog open and stores nothing.
                                Toast.makeText(SaveWithShareActivity.this,
                                        "Please select rating",
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                    // Runs on the thread that created the Handler, about 1000 ms after the back
                    // press.
                    rateDialog.show();
                }
            }, 1000);
        }
    }

    /**
     * Opens this app's own store listing using its package name as the id.
     */
    public void openPlayStore() {

        String appPackageName = getPackageName();
        // The market scheme is handled by a store app. If none is installed, startActivity throws
        // ActivityNotFoundException, which becomes a toast below.
        Uri uri = Uri.parse("market://details?id=" + appPackageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(SaveWithShareActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
