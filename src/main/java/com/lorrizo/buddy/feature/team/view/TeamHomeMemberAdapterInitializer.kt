/*
 * Each call returns a new team home member adapter backed by an empty list.
 */
package com.lorrizo.buddy.feature.team.view

internal object TeamHomeMemberAdapterInitializer : () -> TeamHomeMemberRecyclerviewAdapter {
    override fun invoke(): TeamHomeMemberRecyclerviewAdapter =
        TeamHomeMemberRecyclerviewAdapter(ArrayList())
}
