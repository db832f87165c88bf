/*
 * Checks the roles that MultiRoleHolder takes on here: building camera capture intents from a
 * CameraInput, turning an activity result code into a CameraResult, handing a result to a
 * PickerResultHandler, building a ContentInfo from a clip and setters, and passing menu open and
 * close events to a window. The camera helpers build a kind 21 holder around a ModuleHolder whose
 * AppContext wraps the given context. A null context is enough to build an intent, but it makes
 * parseResult throw. Robolectric supplies working Intent, Uri, ClipData and Activity classes, so
 * the assertions read real framework objects.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.Menu;

import expo.modules.imagepicker.CameraType;
import expo.modules.imagepicker.ImagePickerOptions;
import expo.modules.imagepicker.MediaType;
import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.ReactContextHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraContentMenuTest {
    /**
     * Shared output URI; the tests expect it back both as the intent's "output" extra and as the
     * Uri in a successful result.
     */
    private static final String URI = "content://unnamed.camera/photo/1";

    /**
     * Passing null gives a holder whose AppContext wraps no React context; intent building accepts
     * that, and parseResult rejects it.
     */
    private static MultiRoleHolder camera(Context context) {
        return new MultiRoleHolder(21, new ModuleHolder(new AppContext(new ReactContextHolder(context))));
    }

    private static Intent intentFor(MediaType type, CameraType camera) {
        // The duration limit of 30 shows up only in the video intent; ContractHost is just a host
        // object that createIntent needs.
        return camera(null).createIntent(new ContractHost(), new CameraInput(URI, new ImagePickerOptions(type, camera, 30)));
    }

    @Test
    public void imageIntentForTheBackCamera() {
        Intent intent = intentFor(MediaType.IMAGE, CameraType.BACK);
        assertEquals("android.media.action.IMAGE_CAPTURE", intent.getAction());
        assertEquals(Uri.parse(URI), intent.getParcelableExtra("output", Uri.class));
        // The intent carries exactly read plus write URI grants, so the camera app can write the
        // capture to the content URI.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION, intent.getFlags());
        // Four checks in one: image intents have no duration limit, the back-lens extra is 1,
        // CAMERA_FACING is 0, and USE_FRONT_CAMERA reads false even though its default here is
        // true, so the extra must be present and false.
        assertEquals(List.of(false, 1, 0, false), List.of(intent.hasExtra("android.intent.extra.durationLimit"),
                intent.getIntExtra("android.intent.extras.LENS_FACING_BACK", -1), intent.getIntExtra("android.intent.extras.CAMERA_FACING", -1),
                intent.getBooleanExtra("android.intent.extra.USE_FRONT_CAMERA", true)));
    }

    @Test
    public void videoIntentForTheFrontCamera() {
        Intent intent = intentFor(MediaType.VIDEO, CameraType.FRONT);
        assertEquals("android.media.action.VIDEO_CAPTURE", intent.getAction());
        // Front-camera video: durationLimit equals the 30 from the options, the front-lens extra
        // is 1, CAMERA_FACING is 1, and USE_FRONT_CAMERA reads true against a default of false,
        // which proves it was set.
        assertEquals(List.of(30, 1, 1, true), List.of(intent.getIntExtra("android.intent.extra.durationLimit", -1),
                intent.getIntExtra("android.intent.extras.LENS_FACING_FRONT", -1), intent.getIntExtra("android.intent.extras.CAMERA_FACING", -1),
                intent.getBooleanExtra("android.intent.extra.USE_FRONT_CAMERA", false)));
    }

    @Test
    public void resultIsCancelledTakenOrFailsWithoutContext() {
        CameraInput input = new CameraInput(URI, new ImagePickerOptions(MediaType.IMAGE, CameraType.BACK, 0));
        MultiRoleHolder holder = camera(RuntimeEnvironment.getApplication());
        // Result code 0 maps to the CANCELLED singleton, so identity is checked rather than
        // equality.
        assertSame(CameraResult.CANCELLED, holder.parseResult(input, 0, null));
        // Result code -1 with no data Intent still succeeds, reporting the input URI paired with
        // the media type from the options.
        CameraSuccess success = (CameraSuccess) holder.parseResult(input, -1, null);
        assertEquals(List.of(new Pair<>(MediaType.IMAGE, Uri.parse(URI))), success.data);
        // With a null context, the success path throws IllegalStateException with this message
        // instead of returning a result.
        assertEquals("React Application Context is null",
                assertThrows(IllegalStateException.class, () -> camera(null).parseResult(input, -1, null)).getMessage());
    }

    @Test
    public void fillHandsTheResultAndOptionsOn() {
        ImagePickerOptions options = new ImagePickerOptions(MediaType.IMAGE, CameraType.BACK, 0);
        List<Object> handled = new ArrayList<>();
        // The handler records the result and then the options, in the order it receives them.
        PickerResultHandler handler = (result, given) -> handled.addAll(List.of(result, given));
        // Kind 22 wraps the handler; fill passes on the result and the options taken from the
        // input, not the input itself.
        new MultiRoleHolder(22, handler).fill(new CameraInput(URI, options), CameraResult.CANCELLED);
        assertEquals(List.of(CameraResult.CANCELLED, options), handled);
    }

    @Test
    public void contentInfoHoldsWhatWasSet() {
        ClipData clip = ClipData.newPlainText("label", "text");
        // The clip and source go in through the constructor; the URI, extras and flags go in
        // through setters before the build.
        MultiRoleHolder holder = new MultiRoleHolder(clip, ContentInfo.SOURCE_CLIPBOARD);
        Uri link = Uri.parse("https://example.com");
        Bundle extras = new Bundle();
        holder.setUri(link);
        holder.setExtras(extras);
        holder.setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        // buildContentInfo returns a wrapper whose compat.wrapped field is the platform
        // ContentInfo, so the values are read back from the real framework object.
        ContentInfo info = holder.buildContentInfo().compat.wrapped;
        assertEquals(List.of(clip, ContentInfo.SOURCE_CLIPBOARD, link, extras, ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT),
                List.of(info.getClip(), info.getSource(), info.getLinkUri(), info.getExtras(), info.getFlags()));
    }

    /**
     * Activity that logs each menu callback as a tag, a feature id and a menu, so one list can
     * assert both order and arguments.
     */
    public static class RecordingActivity extends Activity {
        final List<Object> calls = new ArrayList<>();

        @Override
        public boolean onMenuOpened(int featureId, Menu menu) {
            this.calls.addAll(List.of("opened", featureId, menu));
            return false;
        }

        @Override
        public void onPanelClosed(int featureId, Menu menu) {
            this.calls.addAll(List.of("closed", featureId, menu));
        }
    }

    @Test
    public void menuCallbacksReachTheWindowCallback() {
        RecordingActivity activity = Robolectric.buildActivity(RecordingActivity.class).setup().get();
        MenuBuilder menu = new MenuBuilder(activity);
        // Kind 23 wraps the activity's window, so menu events reach the window's callback, which
        // is the activity.
        MultiRoleHolder holder = new MultiRoleHolder(23, new WindowDelegate(activity.getWindow()));
        // The holder reports true even though the activity's onMenuOpened returns false.
        assertTrue(holder.onMenuOpened(menu));
        holder.onMenuClosed(menu, true);
        // Both callbacks get feature id 108 and the same menu instance, with opened logged before
        // closed.
        assertEquals(List.of("opened", 108, menu, "closed", 108, menu), activity.calls);
    }
}
