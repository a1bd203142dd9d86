/*
 * Runs a fixed onboarding walkthrough in a ViewPager2 and then opens ActivityAllowPermission. The
 * boarding title array sets the page count, and AdapterBoard fills each page by position from
 * three parallel arrays. The next button moves forward one page at a time. Its label doubles as
 * state: once the last page is reached it changes to the done text, and the following click leaves
 * the screen.
 */
package com.solririx.cutebackgroundsforgirls3d.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solririx.cutebackgroundsforgirls3d.R
import com.solririx.cutebackgroundsforgirls3d.base.BaseActivity
import com.solririx.cutebackgroundsforgirls3d.base.BaseRVAdapter
import com.solririx.cutebackgroundsforgirls3d.base.BaseViewHolder
import com.solririx.cutebackgroundsforgirls3d.databinding.ActivityWelcomeBinding
import com.solririx.cutebackgroundsforgirls3d.databinding.ItemBoardBinding
import com.solririx.cutebackgroundsforgirls3d.utils.Utils

class ActivityWelcome : BaseActivity<ActivityWelcomeBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val adapter = AdapterBoard()
        binding.viewPager.adapter = adapter
        // Swiping is disabled, so the button is the only way to change pages and its label cannot
        // fall out of step with the current page.
        binding.viewPager.isUserInputEnabled = false

        // The titles list sets the item count, and convert indexes the description and image
        // arrays by the same position, so those arrays must be at least this long.
        val data = resources.getStringArray(R.array.boarding_title).toList()
        adapter.setupData(ArrayList(data))

        binding.viewPagerIndicator.setViewPager(binding.viewPager)
        // The indicator observes the adapter, so its dots follow any change to the data set.
        adapter.registerAdapterDataObserver(binding.viewPagerIndicator.adapterDataObserver)

        binding.btnNext.setOnClickListener { _ ->
            if (binding.btnNextText.text == getString(R.string.btn_next)) {
                // With 3 titles, the first click goes from page 0 to page 1 and keeps the next
                // label. The second click reaches page 2 and switches the label to done, and the
                // third click takes the else branch.
                if (binding.viewPager.currentItem < data.size - 1) {
                    binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
                }
                if (binding.viewPager.currentItem == data.size - 1) {
                    binding.btnNextText.text = getString(R.string.btn_done)
                } else {
                    binding.btnNextText.text = getString(R.string.btn_next)
                }
            } else {
                Utils.startAct(this, ActivityAllowPermission::class.java)
                finish()
            }
        }
    }

    inner class AdapterBoard : BaseRVAdapter<String, ItemBoardBinding>() {
        override fun viewHolder(parent: ViewGroup): BaseViewHolder<ItemBoardBinding> =
            BaseViewHolder(ItemBoardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun convert(binding: ItemBoardBinding, item: String, position: Int) {
            val title = resources.getStringArray(R.array.boarding_title)
            val desc = resources.getStringArray(R.array.boarding_description)
            // A TypedArray must be recycled after use. getResourceId returns 0 when the entry is
            // missing or is not a resource.
            val image = resources.obtainTypedArray(R.array.boarding_image)

            binding.image.setImageResource(image.getResourceId(position, 0))
            binding.title.text = title[position]
            binding.desc.text = desc[position]
            image.recycle()
        }

    }
}
