/*
 * Fills a nested list with three fixed question-and-answer pairs taken from string resources. The
 * feed entity only decides whether anything is bound; its contents are never read.
 */
package bratero.holder

import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.soil_testing.data.SoilTestHomeFeed
import app.pellavio.com.farmer.features.soil_testing.data.SoilTestQA
import app.bratero.adapter.SoilTestQaAdapter
import databinding.SoilTestQaBinding

class QAListViewHolder(private val binding: SoilTestQaBinding) :
    BaseViewHolder<SoilTestHomeFeed>(binding.root) {
    override fun bindData(entity: SoilTestHomeFeed?) {
      entity?.apply {
          binding.qaRecyclerView.apply {
              // A new adapter is created and attached on every bind, so the nested list is rebuilt
              // each time this row is bound.
              val qaAdapter = SoilTestQaAdapter()
              adapter = qaAdapter
              // Each SoilTestQA holds string resource ids, not text, and the nested holder
              // resolves them with its context when it binds.
              qaAdapter.submitList(
                  listOf(
                      SoilTestQA(
                          R.string.soil_testing_question_one,
                          R.string.soil_testing_answer_one
                      ),
                      SoilTestQA(
                          R.string.soil_testing_question_two,
                          R.string.soil_testing_answer_two
                      ),
                      SoilTestQA(
                          R.string.soil_testing_question_three,
                          R.string.soil_testing_answer_three
                      )
                  )
              )
          }
      }
    }
}
