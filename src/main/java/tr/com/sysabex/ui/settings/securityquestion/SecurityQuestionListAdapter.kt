/*
 * Shows a fixed list of security questions in a RecyclerView and reports which one the user taps.
 * The adapter has the holder's companion inflate each row. On every bind it hands the holder the
 * item at that position together with the single listener it was given. The holder writes the
 * question text into the row and wires a click on the row's container to return that same item.
 */
package tr.com.sysabex.ui.settings.securityquestion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.akillidepo.databinding.ItemSecurityQuestionBinding
import tr.com.sysabex.data.ui.SecurityQuestionVo

class SecurityQuestionListAdapter(
    private val items: List<SecurityQuestionVo>,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<SecurityQuestionListAdapter.SecurityQuestionViewHolder>() {

    interface OnItemClickListener {
        fun onItemClicked(securityQuestion: SecurityQuestionVo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecurityQuestionViewHolder {
        return SecurityQuestionViewHolder.inflate(parent)
    }

    override fun onBindViewHolder(holder: SecurityQuestionViewHolder, position: Int) {
        // Each bind replaces the row's click handler, so a recycled row reports the item it shows
        // now and not the one it showed before.
        holder.bind(items[position], itemClickListener)
    }

    override fun getItemCount() = items.size

    class SecurityQuestionViewHolder(val binding: ItemSecurityQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(securityQuestion: SecurityQuestionVo, itemClickListener: OnItemClickListener) {
            binding.tvSecurityQuestion.text = securityQuestion.text
            binding.flSecurityQuestion.setOnClickListener{itemClickListener.onItemClicked(securityQuestion)}
        }


        companion object {
            fun inflate(parent: ViewGroup): SecurityQuestionViewHolder {
                // The row is inflated with attachToRoot false because RecyclerView adds the view
                // itself; the parent only supplies layout parameters here.
                val binding = ItemSecurityQuestionBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                return SecurityQuestionViewHolder(binding)
            }
        }
    }

}
