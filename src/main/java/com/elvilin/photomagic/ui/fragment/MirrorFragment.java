/*
 * Hosts the mirror screen: a horizontal list of choices from Mirrors.getMirrors above a child
 * MirrorViewFragment that shows the photo. A selection reaches onEmojiSelected, which swaps the
 * child for the fragment matching that id. The tick button saves the child's current bitmap
 * through BitmapSaver and closes the activity once onPictureSave fires. The close button finishes
 * without saving. Both saving and swapping act on whatever child mirrorViewFragment currently
 * refers to.
 */
package com.elvilin.photomagic.ui.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvilin.photomagic.R;
import com.elvilin.photomagic.domain.helper.BitmapSaver;
import com.elvilin.photomagic.ui.adaptor.EmojiAdaptor;
import com.elvilin.photomagic.ui.dialog.ProgressDialogComponent;
import com.elvilin.photomagic.ui.pojo.Mirrors;

public class MirrorFragment extends Fragment implements BitmapSaver.IOnSavePictureCallback, EmojiAdaptor.IEmojiSelectListener {

    @Bind(R.id.mirrorRecyclerView)
    RecyclerView mirrorRecyclerView;

    @Bind(R.id.mirrorLayout)
    LinearLayout mirrorLayout;

    EmojiAdaptor mirrorAdaptor;
    /**
     * Starts as the fragment declared in the layout and is reassigned on each selection.
     */
    MirrorViewFragment mirrorViewFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mirror, container, false);
        ButterKnife.bind(this, view);
        // The layout's fragment with this id must be a MirrorViewFragment or the cast throws;
        // saving and swapping both rely on this reference.
        mirrorViewFragment = (MirrorViewFragment) getChildFragmentManager().findFragmentById(R.id.mirrorViewFragment);
        initialize();
        return view;
    }

    public void initialize() {
        mirrorRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager
                = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mirrorRecyclerView.setLayoutManager(layoutManager);
        mirrorRecyclerView.setHasFixedSize(false);
        mirrorRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // This fragment is passed as the selection listener, so choices made in the list arrive at
        // onEmojiSelected with their id.
        mirrorAdaptor = new EmojiAdaptor(getActivity(), Mirrors.getMirrors(), this);
        mirrorRecyclerView.setAdapter(mirrorAdaptor);
    }

    @OnClick(R.id.applyEffect)
    public void onApplyFilterClick(View view) {
        // Saves the child's drawing-cache bitmap; this fragment is handed over as the callback
        // that later receives onPictureSave.
        BitmapSaver.Builder().savePicture(getActivity(), mirrorViewFragment.getBitmap(), null, this);
        ProgressDialogComponent.Builder().show(getActivity(), "Saving Image...");
    }

    @Override
    public void onPictureSave(String filePath) {
        ProgressDialogComponent.Builder().dismiss();
        Toast.makeText(getActivity(), "File updated.", Toast.LENGTH_SHORT).show();
        // Finishing the host activity ends the screen after the save; the revert button below
        // finishes the same way but makes no save call.
        getActivity().finish();
    }

    @OnClick(R.id.revertEffect)
    public void onRevertEffectClick(View view) {
        getActivity().finish();
    }

    @OnClick(R.id.info)
    public void onInfoClick() {
        showInfo();
    }

    private void showInfo() {
        new AlertDialog.Builder(getActivity())
                .setTitle("Help")
                .setMessage("Please select needed mirror type.\nPress tick button on bottom right to save this image and close on bottom left to go back.")
                .show();
    }

    @Override
    public void onEmojiSelected(int mirrorId) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // A fragment from the layout keeps its view when replaced, so the old view is hidden first.
        mirrorViewFragment.getView().setVisibility(View.GONE);
        // getMirrorFragment builds a new instance for the id, and an unknown id falls back to
        // MirrorOneFragment.
        mirrorViewFragment = mirrorViewFragment.getMirrorFragment(mirrorId);
        // Replacing into the same container id keeps the next swap acting on this new child.
        ft.replace(R.id.mirrorViewFragment, mirrorViewFragment);
        ft.commit();
    }
}
