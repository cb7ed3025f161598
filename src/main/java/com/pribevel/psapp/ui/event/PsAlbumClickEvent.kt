/*
 * Immutable data class pairing a position with a PsAlbumList.
 */
package com.pribevel.psapp.ui.event

import com.pribevel.psapp.ui.bean.PsAlbumList

data class PsAlbumClickEvent(val position: Int, val psAlbumList: PsAlbumList)
