// Stand-in for the maker's base library (not served by any registry): the RecyclerView adapter
// that the app's list adapters extend.
package com.base.baselibrary.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>()
