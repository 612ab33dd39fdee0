/*
 * Team membership states, each carrying an integer type code 0, 1 or 2.
 */
package com.lorrizo.buddy.feature.team.data

enum class IsInTeamEnum(val type:Int){
    /**
     * 未加入
     */
    NotInTeam(0),

    /**
     * 等待通过
     */
    Applicated(1),
    /**
     * 已加入
     */
    Joined(2);
}
