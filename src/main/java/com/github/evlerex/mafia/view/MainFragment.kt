/*
 * The main screen lists the saved players, adds a typed name to them and saves after each
 * addition. onViewCreated wires three things: the list to the view model's currentList, the
 * toolbar menu to ActionDispatcher, and the add button to updateVisiblePlayers. It then starts
 * loading the saved preferences into the view model.
 */
package com.github.evlerex.mafia.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.game.GameViewModel
import app.game.PlayerListOperation
import app.game.prefsLoader
import app.game.saveTask
import app.list.CardAdapter
import app.mafia.ui.ActionDispatcher
import app.mafia.ui.ActivityViewModelLazy
import app.mafia.ui.MainFragmentLazyProvider
import app.mafia.ui.ObserverWrapper
import app.observe.SelectionConsumer
import com.github.evlerex.mafia.R
import com.google.android.material.appbar.MaterialToolbar
import handlers.EntryCheckHandler
import handlers.ItemHandler
import kotlinx.coroutines.launch

/** The main screen: the saved players, a field to add one, and the menu to the other screens. */
class MainFragment : Fragment() {
    /**
     * The providers go in as store (kind 0), factory (kind 2) and extras (kind 1), following the
     * order of ActivityViewModelLazy's parameters.
     */
    private val viewModelLazy = ActivityViewModelLazy(
        GameViewModel::class,
        MainFragmentLazyProvider(this, 0),
        MainFragmentLazyProvider(this, 2),
        MainFragmentLazyProvider(this, 1)
    )

    val viewModel: GameViewModel
        get() = viewModelLazy.value as GameViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_main, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = CardAdapter(EntryCheckHandler(this), ItemHandler(0, this))
        val list = view.findViewById<RecyclerView>(R.id.player_list)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // Observing with the view's lifecycle owner stops updates when the view is destroyed and
        // lets a new view observe again.
        viewModel.currentList.observe(viewLifecycleOwner, ObserverWrapper(SelectionConsumer(adapter), 5))
        view.findViewById<MaterialToolbar>(R.id.main_toolbar).setOnMenuItemClickListener(ActionDispatcher(0, this))
        val nameField = view.findViewById<EditText>(R.id.name_field)
        view.findViewById<Button>(R.id.add_button).setOnClickListener {
            val name = nameField.text.toString().trim()
            // A blank or whitespace-only name is dropped, so nothing is added and nothing is
            // saved.
            if (name.isNotEmpty()) {
                viewModel.updateVisiblePlayers(PlayerListOperation(name, 0))
                nameField.text.clear()
                // A save runs after every accepted name, and it stores the view model's state as
                // it is at that moment.
                save()
            }
        }
        // The load runs in the view's lifecycle scope, so it is cancelled if the view is destroyed
        // before it finishes.
        viewLifecycleOwner.lifecycleScope.launch { prefsLoader(requireContext(), viewModel) }
    }

    /** Saves the players as they are now. */
    fun save() {
        // This uses the fragment's scope rather than the view's, so a save started just before the
        // view goes away keeps running while the fragment lives.
        lifecycleScope.launch { saveTask(requireContext(), viewModel) }
    }
}
