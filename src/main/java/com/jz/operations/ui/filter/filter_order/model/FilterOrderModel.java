/*
 * Empty Model implementation of the contract; it adds no state or behaviour.
 */
package com.jz.operations.ui.filter.filter_order.model;

import com.jz.operations.ui.filter.filter_order.contract.FilterOrderContract;

public class FilterOrderModel implements FilterOrderContract.Model {
}
