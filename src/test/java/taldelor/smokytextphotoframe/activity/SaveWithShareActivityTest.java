/*
 * Drives SaveWithShareActivity under Robolectric from the same start a user has. Each test writes
 * a small PNG, hands it to PhotoEditActivity with ACTION_EDIT, and builds the screen from the
 * intent that activity records, so the static saved-photo fields hold real values. Shadows control
 * network state, installed packages and the main looper's clock. They also record started
 * activities, toasts and dialogs, which the assertions read. The back flow depends on the
 * "SetRateUs" preference and the static skipRateDialog flag, and both are set or reset so that
 * tests do not leak into one another.
 */
package taldelor.smokytextphotoframe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import taldelor.smokytextphotoframe.R;
import unnamed.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class SaveWithShareActivityTest {

    /**
     * Equals AppUtils.shareMessage followed by " Created By : " and AppUtils.creatorName, the text
     * every share intent must carry.
     */
    private static final String SHARE_TEXT = "https://play.google.com/store/apps/details?id="
            + "taldelor.smokytextphotoframe Created By : taldelor";
    /**
     * The three arrays are parallel: index i pairs a button id with the package its intent must
     * target and with the app name its toast uses.
     */
    private static final int[] SHARE_BUTTONS = {R.id.facebook, R.id.instagram, R.id.whatsapp};
    private static final String[] SHARE_PACKAGES = {"com.facebook.katana", "com.instagram.android", "com.whatsapp"};
    private static final String[] SHARE_APPS = {"Facebook", "Instagram", "WhatsApp"};

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Each test has its own external files folder, while FileProvider keeps the first roots it
        // read for the process.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so access must be lifted before the map can be read
        // and cleared.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void tearDown() {
        // skipRateDialog is static, so a test that sets it would otherwise leave the prompt off
        // for every test that runs after it.
        SaveWithShareActivity.skipRateDialog = false;
    }

    /** The start: a photo handed to PhotoEditActivity, then the screen it opens. */
    private SaveWithShareActivity openScreen() throws Exception {
        // The photo is read back through a file Uri, so PhotoEditActivity goes through the content
        // resolver just as it does for any handed image.
        File photo = new File(app.getCacheDir(), "handed.png");
        // An 8x8 bitmap is enough; the first test reads pixel (3, 3) after the PNG round trip to
        // check that it is still blue.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent edit = new Intent(app, PhotoEditActivity.class)
                .setAction(Intent.ACTION_EDIT).setDataAndType(Uri.fromFile(photo), "image/png");
        // Only create() is run, because PhotoEditActivity saves, starts the screen and finishes
        // entirely within onCreate.
        PhotoEditActivity editor = Robolectric.buildActivity(PhotoEditActivity.class, edit).create().get();
        assertTrue(editor.isFinishing());
        Intent opened = shadowOf(editor).getNextStartedActivity();
        assertEquals(SaveWithShareActivity.class.getName(), opened.getComponent().getClassName());
        // The recorded intent is reused as is, and setup() takes the screen through create, start
        // and resume to visible.
        return Robolectric.buildActivity(SaveWithShareActivity.class, opened).setup().get();
    }

    private void goOffline() {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        // A null active network makes AppUtils.shouldLoadAds return false, since it tests for null
        // before isConnected.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    private void install(String packageName) {
        // Only the name is filled in; the shadow package manager then lists the package as
        // installed.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private Dialog openPrompt(SaveWithShareActivity screen) {
        screen.onBackPressed();
        // Back only schedules the prompt, so the main looper is advanced a full second before the
        // latest dialog is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        return prompt;
    }

    private Dialog confirmRating(SaveWithShareActivity screen, float rating) {
        Dialog prompt = openPrompt(screen);
        ((RatingBar) prompt.findViewById(R.id.ratingBar)).setRating(rating);
        prompt.findViewById(R.id.confirm).performClick();
        return prompt;
    }

    private static void assertWentToEnter(SaveWithShareActivity screen) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(EnterActivity.class.getName(), intent.getComponent().getClassName());
        // The flags are compared for exact equality, so any extra flag on the intent fails the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
        assertTrue(screen.isFinishing());
    }

    private boolean rateUsStored() {
        // An untouched store reads false, so a fresh test counts as not yet rated.
        return PreferenceHelper.getBoolean(app, "SetRateUs", false);
    }

    // Open the saved photo.
    @Test
    public void showsTheSavedPhotoItsLabelAndTheBanner() throws Exception {
        SaveWithShareActivity screen = openScreen();
        File saved = new File(PhotoEditActivity.savedFilePath);
        assertTrue(saved.isFile());
        assertEquals(saved.getName(), PhotoEditActivity.savedFileLabel);
        ImageView image = screen.findViewById(R.id.saveimage);
        // assertSame rather than assertEquals: the screen must show the very Bitmap that
        // PhotoEditActivity kept.
        assertSame(PhotoEditActivity.savedBitmap, ((BitmapDrawable) image.getDrawable()).getBitmap());
        assertEquals(Color.BLUE, PhotoEditActivity.savedBitmap.getPixel(3, 3));
        // The label is the file name with a single leading space.
        assertEquals(" " + saved.getName(), ((TextView) screen.findViewById(R.id.filepath)).getText().toString());
        // The default shadow network is connected, so the banner is visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void bannersAreGoneOffline() throws Exception {
        // The network is cut before the screen is built, so every visibility check sees the
        // offline case from the start.
        goOffline();
        SaveWithShareActivity screen = openScreen();
        assertEquals(View.GONE, screen.findViewById(R.id.adView).getVisibility());
        // Tapping the photo opens the preview dialog, and its own banner, adView1, must be gone as
        // well.
        screen.findViewById(R.id.saveimage).performClick();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.adView1).getVisibility());
    }

    // Full-size preview.
    @Test
    public void tapOnThePhotoOpensThePreview() throws Exception {
        SaveWithShareActivity screen = openScreen();
        screen.findViewById(R.id.saveimage).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        ImageView full = preview.findViewById(R.id.fullimage);
        assertSame(PhotoEditActivity.savedBitmap, ((BitmapDrawable) full.getDrawable()).getBitmap());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.adView1).getVisibility());
        assertEquals(R.style.DialogAnimation, preview.getWindow().getAttributes().windowAnimations);
        // The preview can't be closed by a touch outside it; back closes it, as the next step
        // shows.
        assertFalse(shadowOf(preview).isCancelableOnTouchOutside());
        preview.onBackPressed();
        assertFalse(preview.isShowing());
    }

    // Share to an installed app.
    @Test
    public void shareButtonsSendThePhotoToTheirApp() throws Exception {
        SaveWithShareActivity screen = openScreen();
        // Installs accumulate: on pass i the first i+1 apps are present, and each click must still
        // target only its own package.
        for (int i = 0; i < SHARE_BUTTONS.length; i++) {
            install(SHARE_PACKAGES[i]);
            screen.findViewById(SHARE_BUTTONS[i]).performClick();
            Intent sent = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(SHARE_PACKAGES[i], sent.getPackage());
            assertEquals("image/*", sent.getType());
            assertEquals(SHARE_TEXT, sent.getStringExtra(Intent.EXTRA_TEXT));
            Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
            // The direct buttons send a content Uri under the app's FileProvider authority whose
            // path ends with the saved file's name, not a file Uri.
            assertEquals("content", stream.getScheme());
            assertEquals("taldelor.smokytextphotoframe.provider", stream.getAuthority());
            assertTrue(stream.getPath().endsWith("/" + PhotoEditActivity.savedFileLabel));
        }
    }

    @Test
    public void shareButtonsToastWhenTheAppIsMissingOrDoesNotAnswer() throws Exception {
        SaveWithShareActivity screen = openScreen();
        for (int i = 0; i < SHARE_BUTTONS.length; i++) {
            // No app is installed yet, so no intent is started and the toast names the missing
            // app.
            screen.findViewById(SHARE_BUTTONS[i]).performClick();
            assertNull(shadowOf(screen).getNextStartedActivity());
            assertEquals(SHARE_APPS[i] + " doesn't installed", ShadowToast.getTextOfLatestToast());
        }
        // From here on, startActivity throws when no activity resolves the intent, so an installed
        // package with no activity answering also ends in the not-installed toast.
        shadowOf(app).checkActivities(true);
        install("com.whatsapp");
        // Clears the loop's toasts, so the assertion below can only pass on a toast from this
        // click.
        ShadowToast.reset();
        screen.findViewById(R.id.whatsapp).performClick();
        assertEquals("WhatsApp doesn't installed", ShadowToast.getTextOfLatestToast());
    }

    // Share more.
    @Test
    public void shareMoreOpensAChooser() throws Exception {
        SaveWithShareActivity screen = openScreen();
        screen.findViewById(R.id.sharemore).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Image", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // No target package is set, which leaves the choice to the chooser.
        assertNull(share.getPackage());
        assertEquals("image/*", share.getType());
        assertEquals(SHARE_TEXT, share.getStringExtra(Intent.EXTRA_TEXT));
        // Unlike the direct buttons, the chooser's intent carries a file Uri of the saved path.
        assertEquals(Uri.fromFile(new File(PhotoEditActivity.savedFilePath)),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    // Back.
    @Test
    public void backGoesToEnterOnceRated() throws Exception {
        // A stored true answer means back skips the prompt altogether.
        PreferenceHelper.setBoolean(app, "SetRateUs", true);
        SaveWithShareActivity screen = openScreen();
        screen.findViewById(R.id.home).performClick();
        assertWentToEnter(screen);
    }

    @Test
    public void backOpensThePromptOneSecondLater() throws Exception {
        SaveWithShareActivity screen = openScreen();
        screen.findViewById(R.id.home).performClick();
        // The home click starts the one-second delay, so 900 ms later there is still no dialog.
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
        assertNull(ShadowDialog.getLatestDialog());
        screen.onBackPressed();
        // The back press at 900 ms does not restart the delay: 100 ms more, 1000 in all, is enough
        // for the prompt to appear.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // Not cancelable: back cannot dismiss the prompt, so the user has to pick one of its
        // buttons.
        assertFalse(shadowOf(prompt).isCancelable());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Neither back press produced a second dialog, even with a full second idled after the
        // last one.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void noPromptWhileSkipped() throws Exception {
        // Set before the screen is built; tearDown turns it off again.
        SaveWithShareActivity.skipRateDialog = true;
        SaveWithShareActivity screen = openScreen();
        screen.onBackPressed();
        // Two seconds is well past the one-second delay, so any scheduled prompt would already
        // have shown.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(screen.isFinishing());
    }

    // The rating prompt.
    @Test
    public void starsSetTheLabel() throws Exception {
        Dialog prompt = openPrompt(openScreen());
        RatingBar stars = prompt.findViewById(R.id.ratingBar);
        TextView label = prompt.findViewById(R.id.txtRate);
        // The label stays hidden until a rating is picked.
        assertEquals(View.INVISIBLE, label.getVisibility());
        assertEquals(5, stars.getNumStars());
        // 2.5 still shows the text for 2, and 1 and 2.5 share the dark red colour; 3 is blue, and
        // 4 and 5 are green.
        float[] ratings = {1f, 2.5f, 3f, 4f, 5f};
        String[] texts = {"Hate it.", "Dislike it.", "It's Ok", "Liked it.", "Loved it."};
        int[] colors = {R.color.darkredr, R.color.darkredr, R.color.bluer, R.color.greenr, R.color.greenr};
        for (int i = 0; i < ratings.length; i++) {
            stars.setRating(ratings[i]);
            assertEquals(View.VISIBLE, label.getVisibility());
            assertEquals(texts[i], label.getText().toString());
            assertEquals(app.getColor(colors[i]), label.getCurrentTextColor());
        }
        // The bar keeps 0.5 exactly as set, yet the label hides again, so half a star counts as no
        // choice.
        stars.setRating(0.5f);
        assertEquals(0.5f, stars.getRating(), 0f);
        assertEquals(View.INVISIBLE, label.getVisibility());
    }

    @Test
    public void askMeLaterKeepsThePromptAndNoSorryStopsIt() throws Exception {
        SaveWithShareActivity screen = openScreen();
        // "Ask me later" leaves the flag unset, so the prompt will come again, yet it still leaves
        // for EnterActivity.
        openPrompt(screen).findViewById(R.id.askmelater).performClick();
        assertFalse(rateUsStored());
        assertWentToEnter(screen);

        // A fresh screen in the same test; the stored preference now decides what back does.
        screen = openScreen();
        Dialog prompt = openPrompt(screen);
        prompt.findViewById(R.id.nosorry).performClick();
        assertFalse(prompt.isShowing());
        assertTrue(rateUsStored());
        assertWentToEnter(screen);

        // The stored answer lasts into a new screen: back goes straight to EnterActivity.
        screen = openScreen();
        // No looper idling is needed, because the stored answer sends back straight on without a
        // delayed prompt.
        screen.onBackPressed();
        assertWentToEnter(screen);
    }

    @Test
    public void confirmWithNoStarStays() throws Exception {
        SaveWithShareActivity screen = openScreen();
        // A rating of 0 is refused: a toast asks for stars, the prompt stays up, and nothing is
        // stored or started.
        Dialog prompt = confirmRating(screen, 0f);
        assertEquals("Please select rating", ShadowToast.getTextOfLatestToast());
        assertTrue(prompt.isShowing());
        assertFalse(rateUsStored());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void confirmUpToThreeThanks() throws Exception {
        SaveWithShareActivity screen = openScreen();
        // 3 stores the answer and thanks the user, and the second null check below shows that no
        // store intent was started.
        confirmRating(screen, 3f);
        assertEquals("Thanks for Review Us.", ShadowToast.getTextOfLatestToast());
        assertTrue(rateUsStored());
        assertWentToEnter(screen);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void confirmAboveThreeOpensTheStore() throws Exception {
        SaveWithShareActivity screen = openScreen();
        // 3.5 is half a star above the thank-you band and opens the store.
        confirmRating(screen, 3.5f);
        assertTrue(rateUsStored());
        // The latest started comes first: the store opens after EnterActivity.
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=taldelor.smokytextphotoframe"), store.getData());
        assertWentToEnter(screen);
    }

    @Test
    public void storeToastsWhenNothingAnswers() throws Exception {
        // With activity checking on and no store app installed, the market intent cannot resolve;
        // the screen shows a toast and still goes to EnterActivity.
        shadowOf(app).checkActivities(true);
        SaveWithShareActivity screen = openScreen();
        confirmRating(screen, 4f);
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        assertWentToEnter(screen);
    }
}
