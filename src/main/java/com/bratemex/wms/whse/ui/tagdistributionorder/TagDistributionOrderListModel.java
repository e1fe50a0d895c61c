/*
 * Model paired with the tag distribution order list view model, handing it to its superclass
 * constructor and adding nothing else.
 */
package com.bratemex.wms.whse.ui.tagdistributionorder;

import me.goldze.mvvmhabit.base.e;

/**
 * 标签分发单列表Model
 */
public class TagDistributionOrderListModel extends e<TagDistributionOrderListViewModel> {

    public TagDistributionOrderListModel(TagDistributionOrderListViewModel viewModel) {
        super(viewModel);
    }
}
