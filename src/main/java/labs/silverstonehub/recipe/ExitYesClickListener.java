/*
 * Finishes the Exit screen it was built with when its yes button is tapped; the listener keeps no
 * other state.
 */
package labs.silverstonehub.recipe;

import android.view.View;

class ExitYesClickListener implements View.OnClickListener {
    final Exit exitActivity;

    ExitYesClickListener(Exit exitActivity) {
        this.exitActivity = exitActivity;
    }

    /**
     * Start finished itself when it opened Exit, so closing this screen closes the app.
     */
    @Override
    public void onClick(View view) {
        exitActivity.finish();
    }
}
