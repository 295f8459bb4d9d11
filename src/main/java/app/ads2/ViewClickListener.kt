/*
 * Forwards each click to owner.i with the stored viewName; a null i drops the click.
 */
package app.ads2

import android.view.View

import com.ironsource.s7_2

class ViewClickListener(val owner: s7_2, val viewName: s7_2.b_2) : View.OnClickListener {

    override fun onClick(view: View?) {
        owner.i?.a(viewName)
    }
}
