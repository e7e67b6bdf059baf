package labs.silverstonehub.recipe;

import android.view.View;

class ExitNoClickListener implements View.OnClickListener {
    final Exit exitActivity;

    ExitNoClickListener(Exit exitActivity) {
        this.exitActivity = exitActivity;
    }

    /**
     * No behaves exactly like Back: it starts Start and closes the exit screen.
     */
    @Override
    public void onClick(View view) {
        exitActivity.onBackPressed();
    }
}
