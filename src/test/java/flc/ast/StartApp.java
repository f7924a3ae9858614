/*
 * Starts ResServer, launches HomeActivity under Robolectric, gives background replies about a
 * second to reach the main looper, and then prints the visible view tree. Each non-empty text is
 * printed in quotes and marked when selected, and each RecyclerView shows its item count, indented
 * two spaces per level. It asserts nothing; it only shows what the screen holds.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.HomeActivity;
import resserver.ResServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's start: the launcher under Robolectric with the stub resource server, printing what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ResServer.start(0);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Fifty rounds of a 20 ms sleep followed by idling the main looper. This gives about one
        // second for replies to post their work and for that work to run.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        print(activity.getWindow().getDecorView(), "");
        ResServer.stop();
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "\"" + ((TextView) view).getText() + "\"" + (view.isSelected() ? " (selected)" : ""));
        } else if (view instanceof RecyclerView) {
            // A RecyclerView's rows are also printed, as its children, below this count line.
            System.out.println(indent + "list of " + ((RecyclerView) view).getAdapter().getItemCount() + ":");
        }
        if (view instanceof ViewGroup) {
            // Each level adds two spaces of indent.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
