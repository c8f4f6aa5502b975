/*
 * Click handler for one list card: it builds an intent for Newapp_ConnectActivity with the card's
 * index under the "position" extra and passes it to the ad manager's showAdThenLaunch instead of
 * starting it directly.
 */
package app.call;

import android.content.Intent;
import android.view.View;

import com.Cylaza.Callfrwsxc.Videocall1.video_call.Newapp_ConnectActivity;

public final class ItemClickListener implements View.OnClickListener {
    public final GirlsAdapter adapter;
    public final int position;

    public ItemClickListener(GirlsAdapter instance, int i) {
        this.adapter = instance;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.activity, Newapp_ConnectActivity.class);
        intent.putExtra("position", position);
        adapter.listener.showAdThenLaunch(intent);
    }
}
