/*
 * Gives each layout of this module a binding class that does nothing beyond existing.
 * NoVariableBinding creates the ViewDataBinding with zero observed fields, tags the root view with
 * itself and answers every binding hook with a no-op or false. Each per-layout class only forwards
 * its component and root to it.
 */
package com.selderen.voicechangermixvo.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** The bindings of this module's layouts, none of which declares a variable or binds a view. */
abstract class NoVariableBinding(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root, 0) {
    init {
        // Stores this binding on the root view; DataBindingUtil.getBinding(root) finds it there,
        // as MainActivityTest checks.
        setRootTag(root)
    }

    /**
     * Zero observed fields were declared to the superclass, so there is no field change to react
     * to.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    /**
     * False tells the caller the variable is not used by this layout, whatever the id.
     */
    override fun setVariable(variableId: Int, value: Any?) = false

    override fun executeBindings() {}

    override fun invalidateAll() {}

    /**
     * Always false, so executePendingBindings has nothing to run.
     */
    override fun hasPendingBindings() = false
}

/**
 * One class per layout, named by camel-casing the layout name and adding BindingImpl, the form
 * DataBinderMapperImplTest checks for all nineteen.
 */
class ActivityBillingBindingImpl(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)
class ActivityDialogUnlockBindingImpl(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)
class ActivityMainBindingImpl(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)
class DialogBottomEffectBindingImpl(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)
class DialogDeleteBindingImpl(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)
class DialogExitPreviewScreenBindingImpl(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)
class DialogPlaylistMoreBindingImpl(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)
class FragmentHomeBindingImpl(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)
class FragmentMyPlaylistBindingImpl(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)
class FragmentPreviewVoiceChangeBindingImpl(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)
class FragmentSplashBindingImpl(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)
class FragmentTextToSpeechBindingImpl(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)
class ItemEffectBottomDialogBindingImpl(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)
class ItemEffectHomeBindingImpl(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)
class ItemEffectTextToSpeechBindingImpl(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)
class ItemEffectTextToSpeechMoreBindingImpl(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)
class ItemMyPlaylistBindingImpl(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)
class LayoutEmptyListBindingImpl(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)
class LayoutLoadingBindingImpl(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)
