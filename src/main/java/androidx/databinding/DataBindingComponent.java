package androidx.databinding;

/**
 * Written by hand where a normal build generates it: every binding adapter of this module is
 * static, so the component has no members.
 */
public interface DataBindingComponent {
}
