// Stand-in for the support library class android.support.v4.app.Fragment, over android.app.Fragment.
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

/**
 * Support fragment: the framework's lifecycle callbacks call the renamed hooks, whose bodies here are
 * empty; the fields D (host), C (host's manager), r (arguments) and S (view) follow the framework state.
 */
public class Fragment extends android.app.Fragment {
    /** Host activity, set on attach and cleared after detach. */
    public FragmentActivity D;
    /** Manager this fragment was added to, set on attach and cleared after detach. */
    public ag C;
    /** Arguments, as given to e(Bundle)/setArguments. */
    public Bundle r;
    /** Root view returned by onCreateView, set once it is in its container and cleared with it. */
    public View S;

    /** onAttach. */
    public void a(Activity activity) {
    }

    /** onCreate. */
    public void a(Bundle savedInstanceState) {
    }

    /** onCreateView; the default has no view. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onActivityCreated. */
    public void c(Bundle savedInstanceState) {
    }

    /** onStart. */
    public void c() {
    }

    /** onResume. */
    public void o() {
    }

    /** onPause. */
    public void e() {
    }

    /** onDestroyView. */
    public void d() {
    }

    /** onDestroy. */
    public void p() {
    }

    /** onDetach. */
    public void a() {
    }

    /** onSaveInstanceState. */
    public void d(Bundle outState) {
    }

    /** onPrepareOptionsMenu. */
    public void a(Menu menu) {
    }

    /** onOptionsItemSelected; the default does not handle the item. */
    public boolean a(MenuItem item) {
        return false;
    }

    /** getResources. */
    public final Resources f() {
        return getResources();
    }

    /** getString. */
    public final String a(int resId) {
        return getString(resId);
    }

    /** startActivity. */
    public final void a(Intent intent) {
        startActivity(intent);
    }

    /** setArguments. */
    public final void e(Bundle args) {
        setArguments(args);
    }

    /** setHasOptionsMenu(true). */
    public final void k() {
        setHasOptionsMenu(true);
    }

    /** setRetainInstance(true). */
    public final void j() {
        setRetainInstance(true);
    }

    /** Manager of this fragment's own child fragments (e.g. pager pages). */
    public ag getChildManager() {
        // Each call wraps a new manager object, unlike the support class, which returns the same
        // one.
        return new ag(getChildFragmentManager(), getActivity());
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        r = args;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        D = (FragmentActivity) activity;
        C = new ag(getFragmentManager(), activity);
        r = getArguments();
        a(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        S = view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        c(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        c();
    }

    @Override
    public void onResume() {
        super.onResume();
        o();
    }

    @Override
    public void onPause() {
        super.onPause();
        e();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        d();
        S = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        p();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        a();
        D = null;
        C = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        d(outState);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        a(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return a(item);
    }
}
