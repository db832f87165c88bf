/*
 * Prints a few MultiRoleHolder roles on sample inputs instead of asserting on them: the largest
 * detent height for a 1001-pixel sheet, an edge rectangle resolved for both layout directions, the
 * secure-store access key for the service "tokens", and a front-camera video capture intent. All
 * output goes to standard out.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import expo.modules.imagepicker.CameraType;
import expo.modules.imagepicker.ImagePickerOptions;
import expo.modules.imagepicker.MediaType;
import expo.modules.securestore.SecureStoreOptions;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/* Not a test: a few roles used as the app uses them. Run with mvn -q test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        MultiRoleHolder detents = new MultiRoleHolder(List.of(0.25, 0.5, 0.75));
        // The largest of these detents is 0.75; LayoutRolesTest shows that 0.75 of 1001 gives 750.
        System.out.println("largest detent of a 1001 px sheet: " + detents.largestDetentHeight(1001));

        MultiRoleHolder edges = new MultiRoleHolder(7);
        // Kind 7 keeps its edge values in a Float array indexed by EdgeType ordinal, so writing
        // into it changes what resolveRect reads.
        Float[] values = (Float[]) edges.delegate;
        values[EdgeType.START.ordinal()] = 8f;
        values[EdgeType.ALL.ordinal()] = 2f;
        // Directions 0 and 1 are the two that resolve; LayoutRolesTest shows that 2 throws.
        System.out.println("left-to-right rect: " + edges.resolveRect(context, 0) + ", right-to-left: " + edges.resolveRect(context, 1));

        SecureStoreOptions options = new SecureStoreOptions("tokens");
        // Passing true selects the authenticated key name, which SecureStoreTest shows as the
        // cipher transformation, the service and a keystoreAuthenticated suffix.
        System.out.println("secure store access key: " + new MultiRoleHolder(27, null).getAccessKey(options, true));

        CameraInput input = new CameraInput("content://unnamed.camera/1", new ImagePickerOptions(MediaType.VIDEO, CameraType.FRONT, 15));
        // Intent building is given no module holder at all here, only the host and the input.
        Intent intent = new MultiRoleHolder(21, null).createIntent(new ContractHost(), input);
        System.out.println("camera intent: " + intent.getAction() + " " + intent.getExtras());
    }
}
