/*
 * Calls onLoadMore with the next page number once scrolling nears the end of a RecyclerView list,
 * then waits for the item count to grow before asking again. onScrolled reads the last visible
 * position from whichever layout manager was given, treats a smaller count as a reset and a larger
 * one as a finished load, and then checks the threshold.
 */
package com.calmelin.fitness.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

 public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener{
     /**
      * How close to the end a load fires, counted in items past the last visible position. Grid
      * constructors multiply it by the span count, so 3 spans give 45.
      */
     private int visibleThreshold = 15;
     private int currentPage = 0;
     private int previousTotalItemCount = 0;
     /**
      * Starts true, so the first rise in the item count only records a baseline.
      */
     private boolean loading = true;
     private int startingPageIndex = 0;

     RecyclerView.LayoutManager mLayoutManager;

     public EndlessRecyclerViewScrollListener(GridLayoutManager layoutManager) {
         this.mLayoutManager = layoutManager;
         visibleThreshold *= layoutManager.getSpanCount();
     }

     public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
         this.mLayoutManager = layoutManager;
     }

     public EndlessRecyclerViewScrollListener(StaggeredGridLayoutManager layoutManager) {
         this.mLayoutManager = layoutManager;
         visibleThreshold *= layoutManager.getSpanCount();
     }

     /**
      * Returns the largest position across the staggered spans; an empty array gives 0.
      */
     public int getLastVisibleItem(int[] lastVisibleItemPositions) {
         int maxSize = 0;
         for (int i = 0; i < lastVisibleItemPositions.length; i++) {
             if (i == 0) {
                 maxSize = lastVisibleItemPositions[i];
             } else if (lastVisibleItemPositions[i] > maxSize) {
                 maxSize = lastVisibleItemPositions[i];
             }
         }
         return maxSize;
     }

     @Override
     public void onScrolled(RecyclerView view, int dx, int dy) {
         int lastVisibleItemPosition = 0;
         int totalItemCount = mLayoutManager.getItemCount();

         if (mLayoutManager instanceof StaggeredGridLayoutManager) {
             int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null);
             lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
         } else if (mLayoutManager instanceof GridLayoutManager) {
             lastVisibleItemPosition = ((GridLayoutManager) mLayoutManager).findLastVisibleItemPosition();
         } else if (mLayoutManager instanceof LinearLayoutManager) {
             lastVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
         }


         // A smaller count means the data was replaced, so paging restarts; an empty list waits
         // for its first items.
         if (totalItemCount < previousTotalItemCount) {
             currentPage = startingPageIndex;
             previousTotalItemCount = totalItemCount;
             if (totalItemCount == 0) {
                 loading = true;
             }
         }

         if (loading && (totalItemCount > previousTotalItemCount)) {
             loading = false;
             previousTotalItemCount = totalItemCount;
         }

         // With 20 items, threshold 15 and last visible position 6, 21 > 20 fires page 1; loading
         // then blocks repeats until the count grows.
         if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
             currentPage++;
             onLoadMore(currentPage, totalItemCount, view);
             loading = true;
         }

     }

     /**
      * Restores the starting values so the next count rise is handled as a fresh list.
      */
     public void resetState() {
         this.currentPage = this.startingPageIndex;
         this.previousTotalItemCount = 0;
         this.loading = true;

     }

     /**
      * page is 1 on the first call, because currentPage is incremented before the call.
      */
     public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

 }
