// Stand-in for the FirebaseUI Firestore paging loading states (not served here).
package com.firebase.ui.firestore.paging;

public enum LoadingState {
    LOADING_INITIAL, LOADING_MORE, LOADED, FINISHED, ERROR
}
