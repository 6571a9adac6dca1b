/*
 * Model for the first step, with no members beyond its empty contract.
 */
package com.jz.operations.ui.divide_deploy.divide_first.model;

import com.jz.operations.ui.divide_deploy.divide_first.contract.DivideFirstContract;

public class DivideFirstModel implements DivideFirstContract.Model {
}
