package widget;

import android.view.View;

import app.click.ViewClickListener;

/** A view that runs an action when tapped. */
public final class ActionWidget {
    private final Runnable action;

    public ActionWidget(View view, Runnable action) {
        this.action = action;
        // The listener holds this widget, so the view keeps it reachable.
        view.setOnClickListener(new ViewClickListener(3, this));
    }

    public void runAction() {
        action.run();
    }
}
