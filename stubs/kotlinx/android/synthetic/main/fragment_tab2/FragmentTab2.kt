// Stand-in for Kotlin Android Extensions (its compiler plugin is gone from Kotlin 2): the views of
// fragment_tab2.xml, found in the fragment's view.
package kotlinx.android.synthetic.main.fragment_tab2

import android.widget.Chronometer
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.norrolor.funny.R
import com.qmuiteam.qmui.widget.QMUITopBarLayout

val Fragment.topbar: QMUITopBarLayout get() = requireView().findViewById<QMUITopBarLayout>(R.id.topbar)!!
val Fragment.luyin: ImageView get() = requireView().findViewById<ImageView>(R.id.luyin)!!
val Fragment.c_time: Chronometer get() = requireView().findViewById<Chronometer>(R.id.c_time)!!
val Fragment.qib_play: ImageView get() = requireView().findViewById<ImageView>(R.id.qib_play)!!
val Fragment.time: TextView get() = requireView().findViewById<TextView>(R.id.time)!!
val Fragment.recycler_voice: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.recycler_voice)!!
