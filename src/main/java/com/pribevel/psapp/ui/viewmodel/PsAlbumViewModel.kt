/*
 * Turns the album records from PsAlbumDao into per-day lists for the UI, and inserts new records.
 * loadAlbumListAndObserve takes the DAO's LiveData query and observes it with no lifecycle owner.
 * Each emission is grouped by createDay, ordered newest day first and posted to psAlbumList.
 * onCleared detaches that observer from the query stored in findAlbum. testPsAlbumList builds the
 * same grouping from fixed sample records without touching the database.
 */
package com.pribevel.psapp.ui.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import com.api.common.DataResult
import com.api.common.await
import com.api.common.cache.CommonCache
import com.api.common.ui.BaseViewModel
import com.sl.network.common.CommonApiService
import com.pribevel.ps.database.dao.PsAlbumDao
import com.pribevel.ps.database.entity.PsAlbum
import com.pribevel.psapp.ui.bean.PsAlbumList
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

/**
 * 描述: PS相册ViewModel
 */
@HiltViewModel
class PsAlbumViewModel @Inject constructor(
    val cache: CommonCache,
    val commonApiService: CommonApiService,
    val psAlbumDao: PsAlbumDao,
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(context, savedStateHandle) {

    /**
     * Holds the query that onCleared detaches from; it stays null until loadAlbumListAndObserve
     * runs.
     */
    private var findAlbum: LiveData<List<PsAlbum>>? = null

    // PS相册
    val psAlbumList: MutableLiveData<List<PsAlbumList>> = getLiveData("PsAlbumViewModel.psAlbumList")

    /**
     * Inside each day group, records keep the order in which the query returned them.
     */
    private val findAlbumObserver = Observer<List<PsAlbum>> { ps ->
        val list = mutableListOf<PsAlbumList>()
        // 数据根据日期进行分类，日期倒序
        ps.groupBy {
            // addPsAlbum writes days as zero-padded yyyy-MM-dd strings, so the reversed string
            // compare below puts newer days first, for example 2022-03-11 before 2022-03-10.
            it.createDay
        }.toSortedMap { o1, o2 ->
            o2.compareTo(o1)
        }.forEach {
            list.add(PsAlbumList(it.key, it.value.toMutableList()))
        }

        // 1:转换好数据
        psAlbumList.postValue(list)
    }

    /**
     * Updates keep arriving even while no screen is visible, until onCleared removes the observer.
     */
    fun loadAlbumListAndObserve() {
        // 在这里查询的数据库
        findAlbum = psAlbumDao.findAlbum()
        // 这里不能传入owner，需要在ViewModel清理的时候除去监听，否则会造成内存泄漏
        findAlbum?.observeForever(findAlbumObserver)
    }

    override fun onCleared() {
        super.onCleared()
        // 移除监听
        findAlbum?.removeObserver(findAlbumObserver)
    }

    // 测试数据
    suspend fun testPsAlbumList(): DataResult<List<PsAlbumList>> = await {
        // The ten sample records cover four days, so the result has four groups in this order:
        // 2022-03-11 with one record, 03-10 with two, 03-09 with three and 03-08 with four.
        val list = mutableListOf<PsAlbumList>()
        mutableListOf(
            PsAlbum().apply {
                createDay = "2022-03-11"
                createTime = 20220311000L
                path = "/sdcard/1.jpg"
            },
            PsAlbum().apply {
                createDay = "2022-03-10"
                createTime = 20220310001L
                path = "/sdcard/1.jpg"
            }, PsAlbum().apply {
                createDay = "2022-03-10"
                createTime = 20220310002L
                path = "/sdcard/1.jpg"
            }, PsAlbum().apply {
                createDay = "2022-03-09"
                createTime = 20220309001L
                path = "/sdcard/1.jpg"
            }, PsAlbum().apply {
                createDay = "2022-03-09"
                createTime = 20220309002L
                path = "/sdcard/1.jpg"
            }, PsAlbum().apply {
                createDay = "2022-03-09"
                createTime = 20220309003L
                path = "/sdcard/1.jpg"
            }, PsAlbum().apply {
                createDay = "2022-03-08"
                createTime = 20220308000L
                path = "/sdcard/1.jpg"
            }, PsAlbum().apply {
                createDay = "2022-03-08"
                createTime = 20220308001L
                path = "/sdcard/1.jpg"
            }, PsAlbum().apply {
                createDay = "2022-03-08"
                createTime = 20220308002L
                path = "/sdcard/1.jpg"
            }, PsAlbum().apply {
                createDay = "2022-03-08"
                createTime = 20220308003L
                path = "/sdcard/1.jpg"
            }
        ).groupBy {
            it.createDay
        }.toSortedMap { o1, o2 ->
            o2.compareTo(o1)
        }.forEach {
            list.add(PsAlbumList(it.key, it.value.toMutableList()))
        }
        // 1:转换好数据
        DataResult.Success(list)
    }

    /**
     * createTime and updateTime get the same millisecond value. createDay is that instant
     * formatted in the device's default time zone, and it is the key the observer groups on.
     */
    suspend fun addPsAlbum(path: String) = await {
        val createTime = System.currentTimeMillis()
        val day = SimpleDateFormat("yyyy-MM-dd").format(Date(createTime))

        psAlbumDao.addAlbum(PsAlbum().apply {
            this.path = path
            this.createTime = createTime
            this.updateTime = createTime
            this.createDay = day
        })
    }

    /**
     * Works the same as addPsAlbum, except that the stored record is flagged with cut set to true.
     */
    suspend fun addCutPsAlbum(path: String) = await {
        val createTime = System.currentTimeMillis()
        val day = SimpleDateFormat("yyyy-MM-dd").format(Date(createTime))

        psAlbumDao.addAlbum(PsAlbum().apply {
            this.path = path
            this.createTime = createTime
            this.updateTime = createTime
            this.createDay = day
            this.cut = true
        })
    }

}
