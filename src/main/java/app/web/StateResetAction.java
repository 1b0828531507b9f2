/*
 * A Function0 whose kind selects one change for the CheckoutViewModel. Three kinds do an atomic
 * copy-and-swap reset of the UI state, each with its own mask, and kind 2 runs a payment status
 * check.
 */
package app.web;

import app.checkout2.CheckoutViewModel;
import app.checkout2.EbaUiState;

import kotlin.collections.EmptyList;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
   public final int kind;
   public final CheckoutViewModel viewModel;

   public StateResetAction(CheckoutViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         MutableStateFlow uiState = this.viewModel.mutableUiState;
         Object value;
         // The empty-body loop repeats read, copy and compareAndSet until no other writer steps
         // in; this branch puts an empty list into one of the copied slots.
         while(!uiState.compareAndSet(value = uiState.getValue(), EbaUiState.copy$default((EbaUiState)value, null, null, false, false, false, null, null, null, EmptyList.INSTANCE, null, 1535))) {
         }

         return Unit.INSTANCE;
      }
      case 1: {
         MutableStateFlow uiState = this.viewModel.mutableUiState;
         Object value;
         // Same retry loop but with mask 1935, so the copy differs from the other reset branches.
         while(!uiState.compareAndSet(value = uiState.getValue(), EbaUiState.copy$default((EbaUiState)value, null, null, false, false, false, null, null, null, null, null, 1935))) {
         }

         return Unit.INSTANCE;
      }
      case 2:
         // Passes false to checkPaymentStatus and does not touch the state directly.
         this.viewModel.checkPaymentStatus(false);
         return Unit.INSTANCE;
      default: {
         MutableStateFlow uiState = this.viewModel.mutableUiState;
         Object value;
         while(!uiState.compareAndSet(value = uiState.getValue(), EbaUiState.copy$default((EbaUiState)value, null, null, false, false, false, null, null, null, null, null, 1919))) {
         }

         return Unit.INSTANCE;
      }
      }
   }
}
