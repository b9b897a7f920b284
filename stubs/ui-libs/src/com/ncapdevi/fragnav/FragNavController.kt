// A small replacement for FragNav's FragNavController, written for this project from its callers
// (MainActivity's inline navigation code and BaseFragment), not the library: one fragment stack
// per tab, roots from the RootFragmentListener, push, pop, switch tab, save and restore.
package com.ncapdevi.fragnav

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ncapdevi.fragnav.tabhistory.CurrentTabHistoryController
import com.ncapdevi.fragnav.tabhistory.FragNavTabHistoryController
import org.json.JSONArray
import java.lang.ref.WeakReference
import java.util.Stack

class FragNavController(private val fragmentManger: FragmentManager, private val containerId: Int) :
    FragNavPopController {

    interface RootFragmentListener {
        val numberOfRootFragments: Int
        fun getRootFragment(index: Int): Fragment
    }

    /**
     * Unlike FragNav, this controller has no transaction listener, transaction options or fragment
     * hide strategy, and a fragment leaving view is always detached, which is the library's
     * default.
     */
    var rootFragmentListener: RootFragmentListener? = null
    var fragNavLogger: FragNavLogger? = null

    /** -1 until initialize has run. */
    var currentStackIndex = -1
        private set

    private val fragmentStacksTags = ArrayList<Stack<String>>()
    private var tagCount = 0
    private var mCurrentFrag: Fragment? = null
    private val fragmentCache = HashMap<String, WeakReference<Fragment>>()
    private val fragNavTabHistoryController: FragNavTabHistoryController = CurrentTabHistoryController(this)

    /** The fragment on top of the current tab's stack. */
    val currentFrag: Fragment?
        get() {
            mCurrentFrag?.let { if (it.isAdded && !it.isDetached) return it }
            return fragmentStacksTags.getOrNull(currentStackIndex)?.takeIf { it.isNotEmpty() }
                ?.let { getFragment(it.peek()) }
        }

    /** True when the current tab shows its root (or nothing). */
    val isRootFragment: Boolean
        get() = (fragmentStacksTags.getOrNull(currentStackIndex)?.size ?: 0) <= 1

    fun initialize(index: Int = 0, savedInstanceState: Bundle? = null) {
        val listener = rootFragmentListener ?: throw IndexOutOfBoundsException(
            "Either a root fragment(s) needs to be set, or a fragment listener"
        )
        if (restoreFromBundle(savedInstanceState)) {
            fragNavTabHistoryController.restoreState(savedInstanceState)
            return
        }
        fragmentStacksTags.clear()
        repeat(listener.numberOfRootFragments) { fragmentStacksTags.add(Stack()) }
        if (index >= fragmentStacksTags.size) {
            throw IndexOutOfBoundsException("Starting index cannot be larger than the number of stacks")
        }
        currentStackIndex = index
        fragNavTabHistoryController.onTabSelected(index)
        // Fragments left in the manager (e.g. after a process restart) are removed first.
        val leftover = fragmentManger.fragments.filterNotNull()
        if (leftover.isNotEmpty()) {
            val ft = fragmentManger.beginTransaction()
            leftover.forEach { ft.remove(it) }
            ft.commit()
        }
        val manager = mCurrentFrag?.takeIf { it.isAdded }?.childFragmentManager ?: fragmentManger
        manager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }
        val ft = fragmentManger.beginTransaction()
        mCurrentFrag = addPreviousFragment(ft, false)
        ft.commit()
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(EXTRA_TAG_COUNT, tagCount)
        outState.putInt(EXTRA_SELECTED_TAB_INDEX, currentStackIndex)
        currentFrag?.let { outState.putString(EXTRA_CURRENT_FRAGMENT, it.tag) }
        try {
            val stacks = JSONArray()
            fragmentStacksTags.forEach { stack -> stacks.put(JSONArray().also { a -> stack.forEach { a.put(it) } }) }
            outState.putString(EXTRA_FRAGMENT_STACK, stacks.toString())
        } catch (t: Throwable) {
            fragNavLogger?.error("Could not save fragment stack", t)
        }
        fragNavTabHistoryController.saveState(outState)
    }

    private fun restoreFromBundle(savedInstanceState: Bundle?): Boolean {
        if (savedInstanceState == null) return false
        tagCount = savedInstanceState.getInt(EXTRA_TAG_COUNT, 0)
        savedInstanceState.getString(EXTRA_CURRENT_FRAGMENT)?.let { mCurrentFrag = getFragment(it) }
        return try {
            val stacks = JSONArray(savedInstanceState.getString(EXTRA_FRAGMENT_STACK))
            for (i in 0 until stacks.length()) {
                val tags = stacks.getJSONArray(i)
                fragmentStacksTags.add(Stack<String>().apply {
                    for (j in 0 until tags.length()) tags.getString(j).takeUnless { it.isEmpty() || it.equals("null", true) }?.let { add(it) }
                })
            }
            val index = savedInstanceState.getInt(EXTRA_SELECTED_TAB_INDEX)
            if (index in fragmentStacksTags.indices) {
                currentStackIndex = index
                fragNavTabHistoryController.onTabSelected(index)
            }
            true
        } catch (t: Throwable) {
            tagCount = 0
            mCurrentFrag = null
            fragmentStacksTags.clear()
            fragNavLogger?.error("Could not restore fragment state", t)
            false
        }
    }

    /** Shows [fragment] on top of the current tab; the one below is detached. */
    fun pushFragment(fragment: Fragment?) {
        if (fragment == null || currentStackIndex == -1) return
        val ft = fragmentManger.beginTransaction()
        removeCurrentFragment(ft)
        val tag = generateTag(fragment)
        fragmentStacksTags[currentStackIndex].push(tag)
        fragmentCache[tag] = WeakReference(fragment)
        ft.add(containerId, fragment, tag)
        ft.commit()
        mCurrentFrag = fragment
    }

    /** Pops the top fragment of the current tab; false at its root. */
    fun popFragment(): Boolean = fragNavTabHistoryController.popFragment(1, null)

    /**
     * The transaction options are ignored here, and a depth below 1 or no selected tab gives 0,
     * where the library throws UnsupportedOperationException.
     */
    override fun tryPopFragments(popDepth: Int, transactionOptions: FragNavTransactionOptions?): Int {
        if (currentStackIndex == -1 || isRootFragment) return 0
        val stack = fragmentStacksTags[currentStackIndex]
        val count = minOf(popDepth, stack.size - 1)
        val ft = fragmentManger.beginTransaction()
        repeat(count) {
            val tag = stack.pop()
            getFragment(tag)?.let { ft.remove(it) }
            fragmentCache.remove(tag)
        }
        mCurrentFrag = addPreviousFragment(ft, true)
        ft.commit()
        return count
    }

    /** Pops the current tab back to its root. */
    fun clearStack() {
        if (!isRootFragment) tryPopFragments(fragmentStacksTags[currentStackIndex].size - 1, null)
    }

    fun switchTab(index: Int) {
        if (index >= fragmentStacksTags.size) {
            throw IndexOutOfBoundsException(
                "Can't switch to a tab that hasn't been initialized, Index : $index, current stack size : ${fragmentStacksTags.size}."
            )
        }
        if (currentStackIndex == index) return
        val ft = fragmentManger.beginTransaction()
        removeCurrentFragment(ft)
        currentStackIndex = index
        fragNavTabHistoryController.onTabSelected(index)
        mCurrentFrag = addPreviousFragment(ft, true)
        ft.commit()
    }

    /** Detaches the fragment now shown. */
    private fun removeCurrentFragment(ft: FragmentTransaction) {
        currentFrag?.let { ft.detach(it) }
    }

    /** Shows the top of the current stack, creating the tab's root when the stack is empty. */
    private fun addPreviousFragment(ft: FragmentTransaction, attach: Boolean): Fragment {
        val stack = fragmentStacksTags[currentStackIndex]
        if (stack.isNotEmpty()) {
            val tag = stack.peek()
            val fragment = getFragment(tag)
            if (fragment != null) {
                if (attach) ft.attach(fragment)
                return fragment
            }
            stack.pop()
        }
        val root = rootFragmentListener?.getRootFragment(currentStackIndex)
            ?: throw IllegalStateException("No root fragment for tab $currentStackIndex")
        val tag = generateTag(root)
        stack.push(tag)
        fragmentCache[tag] = WeakReference(root)
        ft.add(containerId, root, tag)
        return root
    }

    private fun getFragment(tag: String): Fragment? =
        fragmentCache[tag]?.get() ?: fragmentManger.findFragmentByTag(tag)

    private fun generateTag(fragment: Fragment) = fragment.javaClass.name + ++tagCount

    companion object {
        const val EXTRA_TAG_COUNT = "EXTRA_TAG_COUNT"
        const val EXTRA_SELECTED_TAB_INDEX = "EXTRA_SELECTED_TAB_INDEX"
        const val EXTRA_CURRENT_FRAGMENT = "EXTRA_CURRENT_FRAGMENT"
        const val EXTRA_FRAGMENT_STACK = "EXTRA_FRAGMENT_STACK"
    }
}
