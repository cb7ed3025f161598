/*
 * Holds the item_ps_album view binding that PsAlbumAdapter fills.
 */
package com.pribevel.psapp.ui.adapter

import android.view.View
import com.api.common.ui.ViewBindingHolder
import com.pribevel.psapp.databinding.ItemPsAlbumBinding

class PsAlbumHolder(view: View) : ViewBindingHolder<ItemPsAlbumBinding>(view)
